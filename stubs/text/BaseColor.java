// Stand-in for iText 5's BaseColor under the name template 4 imports (text.BaseColor), over
// java.awt.Color.
package text;

import java.awt.Color;

public class BaseColor extends Color {
    /** The grey of template 4's rules on the white page. */
    public static final BaseColor LINE_COLOR = new BaseColor(192, 192, 192, 255);

    public BaseColor(int red, int green, int blue, int alpha) { super(red, green, blue, alpha); }
}
