// Stand-in for iText 5's LineSeparator under the name template 4 imports (draw.LineSeparator), over
// OpenPDF's.
package draw;

import java.awt.Color;

public class LineSeparator extends com.lowagie.text.pdf.draw.LineSeparator {
    public LineSeparator(float lineWidth, float percentage, Color color, int align, float offset) { super(lineWidth, percentage, color, align, offset); }
}
