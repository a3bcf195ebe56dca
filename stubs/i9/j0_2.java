// Stand-in for iText 5's Rectangle under the R8 name the CV writers use (i9.j0_2), over OpenPDF's
// Rectangle. The fields i, j, k, l are its left, bottom, right and top edges, fixed when it is
// made; the writers only read them.
package i9;

import com.lowagie.text.Rectangle;

public class j0_2 extends Rectangle {
    public final float i, j, k, l;

    public j0_2(float left, float bottom, float right, float top) {
        super(left, bottom, right, top);
        i = getLeft(); j = getBottom(); k = getRight(); l = getTop();
    }

    public j0_2(Rectangle rect) { this(rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getTop()); }

    /** The height. */
    public float i() { return getHeight(); }

    /** The width. */
    public float v() { return getWidth(); }
}
