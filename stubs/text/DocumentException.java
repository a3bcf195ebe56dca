// Stand-in for iText 5's DocumentException under the name template 4 imports
// (text.DocumentException), over OpenPDF's.
package text;

public class DocumentException extends com.lowagie.text.DocumentException {
}
