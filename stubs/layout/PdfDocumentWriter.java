// Stand-in for iText 5's PdfWriter under the name template 2 imports (layout.PdfDocumentWriter); it
// is an o9.c3_2.
package layout;

import java.io.OutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfWriter;

import o9.c3_2;
import o9.p0_2;

public class PdfDocumentWriter extends c3_2 {
    private PdfDocumentWriter(PdfWriter writer) { super(writer); }

    public static PdfDocumentWriter getInstance(Document document, OutputStream out) { return new PdfDocumentWriter(PdfWriter.getInstance(document, out)); }
    public void setPageEvent(PdfPageEvent event) { O(event); }
    /** getDirectContent() */
    public p0_2 getPageContent() { return B(); }
}
