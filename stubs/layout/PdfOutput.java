// Stand-in for iText 5's PdfWriter under the name the promotional letter imports
// (layout.PdfOutput), over OpenPDF's.
package layout;

import java.io.OutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

public final class PdfOutput {
    private PdfOutput() {}

    /** getInstance(document, out): binds the document to its output. */
    public static PdfWriter attach(Document document, OutputStream out) { return PdfWriter.getInstance(document, out); }
}
