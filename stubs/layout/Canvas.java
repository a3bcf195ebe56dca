// Stand-in for iText 5's PdfTemplate under the name template 2 imports (layout.Canvas), over
// OpenPDF's PdfTemplate.
package layout;

import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfTemplate;

public class Canvas {
    public final PdfTemplate template;

    public Canvas(PdfTemplate template) { this.template = template; }

    public void rectangle(float x, float y, float width, float height) { template.rectangle(x, y, width, height); }
    public void clip() { template.clip(); }
    public void newPath() { template.newPath(); }
    /** addImage(image, a, b, c, d, e, f) */
    public void drawImage(Image image, float a, float b, float c, float d, float e, float f) { template.addImage(image, a, b, c, d, e, f); }
}
