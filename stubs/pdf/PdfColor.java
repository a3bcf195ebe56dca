// Stand-in for iText 5's BaseColor under the name the promotional letter imports (pdf.PdfColor),
// over java.awt.Color.
package pdf;

import java.awt.Color;

public class PdfColor extends Color {
    /** The grey of the rule under the letter head. */
    public static final PdfColor LINE_COLOR = new PdfColor(192, 192, 192, 255);

    private PdfColor(int red, int green, int blue, int alpha) { super(red, green, blue, alpha); }
}
