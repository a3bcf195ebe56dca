// Stand-in for iText 5's Paragraph under the name the promotional letter imports (pdf.TextBlock),
// over OpenPDF's Paragraph.
package pdf;

import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;

public class TextBlock extends Paragraph {
    public TextBlock(String text, Font font) { super(text, font); }

    /** setSpacingAfter(spacing) */
    public void setSpaceAfter(float spacing) { setSpacingAfter(spacing); }
}
