// Stand-in for iText 5's BaseColor under the name template 2 imports (document.RgbColor), over
// java.awt.Color.
package document;

import java.awt.Color;

public class RgbColor extends Color {
    /** The light constant of template 2's text and shapes on its dark sidebar: white. */
    public static final RgbColor PRIMARY = new RgbColor(255, 255, 255, 255);

    public RgbColor(int red, int green, int blue, int alpha) { super(red, green, blue, alpha); }
}
