// Stand-in for iText 5's Phrase under the name template 2 imports (document.TextBlock), over
// OpenPDF's Phrase.
package document;

import com.lowagie.text.Font;
import com.lowagie.text.Phrase;

public class TextBlock extends Phrase {
    public TextBlock(float leading, String text, Font font) { super(leading, text, font); }
}
