// Stand-in for iText 5's PdfPTable under the name the promotional letter imports
// (layout.GridTable), over OpenPDF's PdfPTable.
package layout;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfPTable;

import pdf.PdfDocException;

public class GridTable extends PdfPTable {
    public GridTable(int columns) { super(columns); }

    /** setTotalWidth(widths): the column widths, in points; a failure comes as PdfDocException. */
    public void setColumnWidths(float[] widths) throws PdfDocException {
        try {
            setTotalWidth(widths);
        } catch (DocumentException e) {
            throw new PdfDocException(e);
        }
    }
}
