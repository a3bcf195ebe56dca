// Stand-in for iText 5's PdfWriter under the R8 name the CV writers use (o9.c3_2), over OpenPDF's
// PdfWriter.
package o9;

import java.io.OutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfWriter;

public class c3_2 {
    private final PdfWriter writer;

    public c3_2(PdfWriter writer) { this.writer = writer; }

    /** getInstance(document, out) */
    public static c3_2 E(Document document, OutputStream out) { return new c3_2(PdfWriter.getInstance(document, out)); }

    /** setPageEvent(event) */
    public void O(PdfPageEvent event) { writer.setPageEvent(event); }

    /** getDirectContent() */
    public p0_2 B() { return new p0_2(writer.getDirectContent()); }

    /** getDirectContentUnder() */
    public p0_2 C() { return new p0_2(writer.getDirectContentUnder()); }
}
