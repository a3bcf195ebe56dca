// Stand-in for iText 5's PdfTemplate under the name template 2 imports (layout.Canvas); it is an
// o9.b3_2.
package layout;

import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfTemplate;

import o9.b3_2;

public class Canvas extends b3_2 {
    public Canvas(PdfTemplate template) { super(template); }

    public void rectangle(float x, float y, float width, float height) { template.rectangle(x, y, width, height); }
    public void clip() { template.clip(); }
    public void newPath() { template.newPath(); }
    /** addImage(image, a, b, c, d, e, f) */
    public void drawImage(Image image, float a, float b, float c, float d, float e, float f) { template.addImage(image, a, b, c, d, e, f); }
}
