// Stand-in for iText 5's Phrase under the R8 name the CV writers use (i9.i0_2), over OpenPDF's
// Phrase.
package i9;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;

public class i0_2 extends Phrase {
    public i0_2(float leading) { super(leading); }
    public i0_2(Chunk chunk) { super(chunk); }
    public i0_2(float leading, String text, Font font) { super(leading, text, font); }
}
