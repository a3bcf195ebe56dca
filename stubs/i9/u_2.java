// Stand-in for iText 5's ImgTemplate under the R8 name the CV writers use (i9.u_2): an image of a
// drawn template.
package i9;

import com.lowagie.text.Image;
import com.lowagie.text.ImgTemplate;

import o9.b3_2;

public class u_2 extends q_2 {
    public u_2(b3_2 template) { super(new ImgTemplate(template.template)); }

    /** The copy OpenPDF makes of an image it places. */
    public u_2(Image image) { super(image); }
}
