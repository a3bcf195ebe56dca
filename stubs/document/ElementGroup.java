// Stand-in for iText 5's Paragraph under the name template 2 imports (document.ElementGroup), over
// OpenPDF's Paragraph.
package document;

import com.lowagie.text.Chunk;
import com.lowagie.text.Paragraph;

public class ElementGroup extends Paragraph {
    public ElementGroup() {}
    public ElementGroup(Chunk chunk) { super(chunk); }

    /** setAlignment(alignment) */
    public void setLayoutMode(int alignment) { setAlignment(alignment); }
}
