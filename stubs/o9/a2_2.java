// Stand-in for iText 5's PdfPCell under the R8 name the CV writers use (o9.a2_2), over OpenPDF's
// PdfPCell.
package o9;

import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

public class a2_2 extends PdfPCell {
    public a2_2() {}
    public a2_2(Phrase phrase) { super(phrase); }
    public a2_2(Image image, boolean fit) { super(image, fit); }
    public a2_2(PdfPTable table) { super(table); }
    public a2_2(PdfPCell cell) { super(cell); }

    /** addElement(element) */
    public void D(Element element) { addElement(element); }

    /** setFixedHeight(height) */
    public void J(float height) { setFixedHeight(height); }

    /** setFollowingIndent(indent) */
    public void K(float indent) { setFollowingIndent(indent); }

    /** setLeading(fixed, multiplied) */
    public void L(float fixed, float multiplied) { setLeading(fixed, multiplied); }

    /** setMinimumHeight(height) */
    public void M(float height) { setMinimumHeight(height); }

    /** setPadding(padding) */
    public void N(float padding) { setPadding(padding); }
}
