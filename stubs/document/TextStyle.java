// Stand-in for iText 5's Font under the name template 2 imports (document.TextStyle); i9.n_2 maps
// the family.
package document;

import java.awt.Color;

import i9.n_2;

public class TextStyle extends n_2 {
    public TextStyle(int family, float size, int style, Color color) { super(family, size, style, color); }
}
