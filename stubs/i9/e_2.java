// Stand-in for iText 5's BaseColor under the R8 name the CV writers use (i9.e_2), over
// java.awt.Color.
package i9;

import java.awt.Color;

public class e_2 extends Color {
    /** The light constant the writers set on dark backgrounds: white. */
    public static final e_2 b_4 = new e_2(255, 255, 255, 255);

    public e_2(int red, int green, int blue, int alpha) { super(red, green, blue, alpha); }
}
