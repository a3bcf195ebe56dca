// Stand-in for iText 5's Chunk under the name template 4 imports (text.Chunk), over OpenPDF's
// Chunk.
package text;

import com.lowagie.text.Font;

public class Chunk extends com.lowagie.text.Chunk {
    public static final Chunk NEWLINE = new Chunk(com.lowagie.text.Chunk.NEWLINE);

    public Chunk(String content, Font font) { super(content, font); }
    public Chunk(com.lowagie.text.Chunk chunk) { super(chunk); }

    /**
     * The height of the line this chunk is on. OpenPDF has no per-chunk line height, so the chunk
     * takes a font whose leading (1.5 times its size, as a paragraph takes it) is that height.
     */
    public void setLineHeight(float height) { setFont(new Font(Font.UNDEFINED, height / 1.5f)); }
}
