// Stand-in for iText 5's PdfTemplate under the R8 name the CV writers use (o9.b3_2), over OpenPDF's
// PdfTemplate.
package o9;

import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfTemplate;

public class b3_2 {
    public final PdfTemplate template;

    public b3_2(PdfTemplate template) { this.template = template; }

    /** ellipse(x1, y1, x2, y2) */
    public void J(float x1, float y1, float x2, float y2) { template.ellipse(x1, y1, x2, y2); }

    /** clip() */
    public void A() { template.clip(); }

    /** newPath() */
    public void b0() { template.newPath(); }

    /** addImage(image, a, b, c, d, e, f) */
    public void i(Image image, float a, float b, float c, float d, float e, float f) { template.addImage(image, a, b, c, d, e, f); }
}
