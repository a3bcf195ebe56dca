// Stand-in for iText 5's PdfPTable under the R8 name the CV writers use (o9.e2_2), over OpenPDF's
// PdfPTable.
package o9;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

public class e2_2 extends PdfPTable {
    public e2_2(int columns) { super(columns); }

    /** addCell(cell) */
    public void a(PdfPCell cell) { addCell(cell); }

    /** setTotalWidth(widths): the column widths, in points. */
    public void J(float[] widths) { setTotalWidth(widths); }
}
