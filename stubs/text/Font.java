// Stand-in for iText 5's Font under the name template 4 imports (text.Font); i9.n_2 maps the
// family.
package text;

import java.awt.Color;

import i9.n_2;

public class Font extends n_2 {
    public Font() {}
    public Font(int family, float size, int style, Color color) { super(family, size, style, color); }
}
