// Stand-in for iText 5's PdfPTable under the name template 4 imports (pdf.PdfPTable), over
// OpenPDF's PdfPTable.
package pdf;

public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {
    public PdfPTable(int columns) { super(columns); }
}
