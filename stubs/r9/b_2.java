// Stand-in for iText 5's LineSeparator under the R8 name the CV writers use (r9.b_2), over
// OpenPDF's LineSeparator.
package r9;

import java.awt.Color;

import com.lowagie.text.pdf.draw.LineSeparator;

public class b_2 extends LineSeparator {
    public b_2() {}
    public b_2(float lineWidth, float percentage, Color color, int align, float offset) { super(lineWidth, percentage, color, align, offset); }
}
