// Stand-in for iText 5's LineSeparator under the name templates 2 and the promotional letter import
// (draw.ColorFillGraphic), over OpenPDF's LineSeparator.
package draw;

import java.awt.Color;

public class ColorFillGraphic extends com.lowagie.text.pdf.draw.LineSeparator {
    public ColorFillGraphic(float lineWidth, float percentage, Color color, int align, float offset) { super(lineWidth, percentage, color, align, offset); }

    /** setLineWidth(width) */
    public void setShape(float width) { setLineWidth(width); }
    /** setLineColor(color) */
    public void setFillColor(Color color) { setLineColor(color); }
}
