// Stand-in for iText 5's PdfPCell under the name the promotional letter imports (layout.GridCell),
// over OpenPDF's PdfPCell.
package layout;

import com.lowagie.text.pdf.PdfPCell;

public class GridCell extends PdfPCell {
    public GridCell() {}
    public GridCell(PdfPCell cell) { super(cell); }
}
