// Stand-in for iText 5's DocumentException under the name template 2 imports
// (document.DocumentException), over OpenPDF's.
package document;

public class DocumentException extends com.lowagie.text.DocumentException {
}
