// Stand-in for iText 5's Font under the R8 name the CV writers use (i9.n_2), over OpenPDF's Font.
package i9;

import java.awt.Color;

import com.lowagie.text.Font;

public class n_2 extends Font {
    protected n_2() {}

    /**
     * family is iText's font family as R8 passes it, its ordinal plus one (2 = Helvetica, 3 =
     * Times-Roman); OpenPDF numbers the same families from 0.
     */
    public n_2(int family, float size, int style, Color color) { super(family - 1, size, style, color); }
}
