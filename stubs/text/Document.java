// Stand-in for iText 5's Document under the name template 4 imports (text.Document), over OpenPDF's
// Document.
package text;

public class Document extends com.lowagie.text.Document {
    public Document(com.lowagie.text.Rectangle pageSize) { super(pageSize); }
}
