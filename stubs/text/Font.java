// Stand-in for iText 5's Font under the name template 4 imports (text.Font), over OpenPDF's Font:
// family is iText's font family as R8 passes it, its ordinal plus one (3 = Times-Roman); OpenPDF
// numbers the same families from 0.
package text;

import java.awt.Color;

public class Font extends com.lowagie.text.Font {
    public Font() {}
    public Font(int family, float size, int style, Color color) { super(family - 1, size, style, color); }
}
