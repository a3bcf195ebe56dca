// Stand-in for iText 5's DocumentException under the name the promotional letter imports
// (pdf.PdfDocException), over OpenPDF's.
package pdf;

import com.lowagie.text.DocumentException;

public class PdfDocException extends DocumentException {
    public PdfDocException(Exception cause) { super(cause); }
}
