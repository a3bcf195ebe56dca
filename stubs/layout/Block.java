// Stand-in for iText 5's PdfPCell under the name template 2 imports (layout.Block), over OpenPDF's
// PdfPCell.
package layout;

import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfPTable;

public class Block extends PdfPCell {
    public Block() {}
    public Block(Phrase phrase) { super(phrase); }
    public Block(Image image, boolean fit) { super(image, fit); }
    public Block(PdfPTable table) { super(table); }

    /** setBorder(border) */
    public void setAlignment(int border) { setBorder(border); }
    /** setHorizontalAlignment(alignment) */
    public void setContentAlignment(int alignment) { setHorizontalAlignment(alignment); }
    /** setPadding(padding) */
    public void setAlign(float padding) { setPadding(padding); }
    /** setLeading(fixed, multiplied) */
    public void setPadding(float fixed, float multiplied) { setLeading(fixed, multiplied); }
    /** setPaddingTop(padding) */
    public void setSpacingBefore(float padding) { setPaddingTop(padding); }
    /** setPaddingBottom(padding) */
    public void setSpacingAfter(float padding) { setPaddingBottom(padding); }
    /** setPaddingBottom(padding) */
    public void setBottomPadding(float padding) { setPaddingBottom(padding); }
    /** setMinimumHeight(height) */
    public void setMinHeight(float height) { setMinimumHeight(height); }
    /** setFixedHeight(height) */
    public void setHeight(float height) { setFixedHeight(height); }
    /** addElement(element) */
    public void setBackground(Element element) { addElement(element); }
    /** getCellEvent() */
    public BlockDecorator getDecorator() { return (BlockDecorator) getCellEvent(); }
    /** setCellEvent(decorator) */
    public void setDecorator(PdfPCellEvent decorator) { setCellEvent(decorator); }
}
