// Stand-in for iText 5's Chunk under the name template 2 imports (document.GraphicElement), over
// OpenPDF's Chunk.
package document;

import com.lowagie.text.Chunk;
import com.lowagie.text.pdf.draw.DrawInterface;

public class GraphicElement extends Chunk {
    /** Chunk.NEWLINE */
    public static final GraphicElement SEPARATOR = new GraphicElement(Chunk.NEWLINE);

    public GraphicElement(DrawInterface separator, boolean vertical) { super(separator, vertical); }
    public GraphicElement(Chunk chunk) { super(chunk); }
}
