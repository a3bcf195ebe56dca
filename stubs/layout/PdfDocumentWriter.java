// Stand-in for iText 5's PdfWriter under the name template 2 imports (layout.PdfDocumentWriter),
// over OpenPDF's PdfWriter; newCanvas is template 2's name for the page content's createTemplate.
package layout;

import java.io.OutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfWriter;

public class PdfDocumentWriter {
    private final PdfWriter writer;

    private PdfDocumentWriter(PdfWriter writer) { this.writer = writer; }

    public static PdfDocumentWriter getInstance(Document document, OutputStream out) { return new PdfDocumentWriter(PdfWriter.getInstance(document, out)); }
    public void setPageEvent(PdfPageEvent event) { writer.setPageEvent(event); }
    /** getDirectContent() */
    public PageContent getPageContent() { return new PageContent(writer.getDirectContent()); }

    /** The page content (OpenPDF's PdfContentByte) as template 2 names it. */
    public static class PageContent {
        private final PdfContentByte canvas;

        PageContent(PdfContentByte canvas) { this.canvas = canvas; }

        public Canvas newCanvas(float width, float height) { return new Canvas(canvas.createTemplate(width, height)); }
    }
}
