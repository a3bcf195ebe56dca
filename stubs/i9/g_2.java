// Stand-in for iText 5's Chunk under the R8 name the CV writers use (i9.g_2), over OpenPDF's Chunk.
package i9;

import java.awt.Color;
import java.util.HashMap;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.draw.DrawInterface;

public class g_2 extends Chunk {
    /** Chunk.NEWLINE */
    public static final g_2 p = new g_2(Chunk.NEWLINE);

    public g_2(String content, Font font) { super(content, font); }
    public g_2(DrawInterface separator, boolean vertical) { super(separator, vertical); }
    public g_2(Chunk chunk) { super(chunk); }

    /** setAttribute(key, value), e.g. ("GENERICTAG", tag) for the page event's onGenericTag. */
    public g_2 k(String key, Object value) {
        if (attributes == null) attributes = new HashMap<>();
        attributes.put(key, value);
        return this;
    }

    /** setBackground(color) */
    public g_2 q(Color color) { setBackground(color); return this; }
}
