// Stand-in for iText 5's Document under the R8 name the CV writers use (i9.j_2), over OpenPDF's
// Document. l and q are iText's pageSize and pageN, which the page events read: o9.m2_2 hands its
// hooks a j_2 made from the document OpenPDF gives the event, filled at that moment, whose e(...)
// adds to that document.
package i9;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;

public class j_2 extends Document {
    public j0_2 l;
    public int q;
    private final Document target;

    public j_2(Rectangle pageSize) { super(pageSize); l = new j0_2(pageSize); target = this; }

    /** The document a page event is given, as the hooks see it. */
    public j_2(Document eventDocument) {
        super(eventDocument.getPageSize());
        l = new j0_2(eventDocument.getPageSize());
        q = eventDocument.getPageNumber();
        target = eventDocument;
    }

    /** open() */
    public void b() { open(); }

    /** add(Element); a failure comes as k_2, iText's DocumentException. */
    public boolean e(Element element) throws k_2 {
        try {
            return target.add(element);
        } catch (DocumentException e) {
            throw e instanceof k_2 ? (k_2) e : new k_2(e);
        }
    }
}
