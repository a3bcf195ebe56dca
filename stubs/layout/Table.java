// Stand-in for iText 5's PdfPTable under the name template 2 imports (layout.Table), over OpenPDF's
// PdfPTable.
package layout;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

public class Table extends PdfPTable {
    public Table(int columns) { super(columns); }

    /** addCell(cell) */
    public void add(PdfPCell cell) { addCell(cell); }
    /** setLockedWidth(locked) */
    public void setFullWidth(boolean locked) { setLockedWidth(locked); }
    /** setTotalWidth(widths): the column widths, in points. */
    public void setColumnWidths(float[] widths) { setTotalWidth(widths); }
    /** One width per column. */
    public float[] getColumns() { return getAbsoluteWidths(); }

    /**
     * This name stands for iText's splitLate here, as the outer tables of the twin templates set
     * it: false splits a row that does not fit where it starts instead of moving it to a new page.
     */
    @Override
    public void setSplitRows(boolean splitLate) { setSplitLate(splitLate); }
}
