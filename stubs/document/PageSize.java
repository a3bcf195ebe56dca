// Stand-in for iText 5's Rectangle under the name template 2 imports (document.PageSize), over
// OpenPDF's Rectangle.
package document;

import com.lowagie.text.Rectangle;

public class PageSize extends Rectangle {
    public PageSize(Rectangle rect) { super(rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getTop()); }
}
