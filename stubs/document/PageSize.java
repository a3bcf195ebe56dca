// Stand-in for iText 5's Rectangle under the name template 2 imports (document.PageSize); it is an
// i9.j0_2.
package document;

import com.lowagie.text.Rectangle;

import i9.j0_2;

public class PageSize extends j0_2 {
    public PageSize(Rectangle rect) { super(rect); }
}
