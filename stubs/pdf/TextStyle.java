// Stand-in for iText 5's Font under the name the promotional letter imports (pdf.TextStyle); i9.n_2
// maps the family.
package pdf;

import java.awt.Color;

import i9.n_2;

public class TextStyle extends n_2 {
    public TextStyle(int family, float size, int style, Color color) { super(family, size, style, color); }
}
