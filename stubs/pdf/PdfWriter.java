// Stand-in for iText 5's PdfWriter under the name template 4 imports (pdf.PdfWriter): OpenPDF's
// PdfWriter, whose getInstance binds the document to its output.
package pdf;

public class PdfWriter extends com.lowagie.text.pdf.PdfWriter {
    private PdfWriter() {}
}
