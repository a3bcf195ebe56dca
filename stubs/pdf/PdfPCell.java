// Stand-in for iText 5's PdfPCell under the name template 4 imports (pdf.PdfPCell), over OpenPDF's
// PdfPCell.
package pdf;

import com.lowagie.text.Image;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    public PdfPCell() {}
    public PdfPCell(Image image, boolean fit) { super(image, fit); }
    public PdfPCell(com.lowagie.text.pdf.PdfPCell cell) { super(cell); }
}
