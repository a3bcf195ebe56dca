// Stand-in for iText 5's Paragraph under the R8 name the CV writers use (i9.h0_2), over OpenPDF's
// Paragraph.
package i9;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

public class h0_2 extends Paragraph {
    public h0_2(float leading, String text, Font font) { super(leading, text, font); }
    public h0_2(String text, Font font) { super(text, font); }
    public h0_2(Phrase phrase) { super(phrase); }

    // As in iText 5, a paragraph added to a paragraph is laid out as a paragraph of its own, with
    // its own leading and indentation; OpenPDF's add would merge its chunks into this one.
    @Override
    public boolean add(Element element) {
        if (!(element instanceof Paragraph)) return super.add(element);
        addSpecial(element);
        return true;
    }
}
