// Stand-in for iText 5's Font under the name the promotional letter imports (pdf.TextStyle), over
// OpenPDF's Font: family is iText's font family as R8 passes it, its ordinal plus one (3 =
// Times-Roman); OpenPDF numbers the same families from 0.
package pdf;

import java.awt.Color;

import com.lowagie.text.Font;

public class TextStyle extends Font {
    public TextStyle(int family, float size, int style, Color color) { super(family - 1, size, style, color); }
}
