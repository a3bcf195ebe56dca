// Stand-in for iText 5's Document under the name template 2 imports (document.Document), over
// OpenPDF's Document.
package document;

public class Document extends com.lowagie.text.Document {
    public Document(com.lowagie.text.Rectangle pageSize) { super(pageSize); }
}
