// Stand-in for iText 5's Paragraph under the name template 4 imports (text.Paragraph), over
// OpenPDF's Paragraph.
package text;

import com.lowagie.text.Font;

public class Paragraph extends com.lowagie.text.Paragraph {
    public Paragraph(String text, Font font) { super(text, font); }
    public Paragraph(com.lowagie.text.Chunk chunk) { super(chunk); }
}
