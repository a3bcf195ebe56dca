// Stand-in for iText 5's PageSize under the name the promotional letter imports (pdf.PageSizes),
// from OpenPDF's PageSize.
package pdf;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

public final class PageSizes {
    /** A4 */
    public static final Rectangle DEFAULT = PageSize.A4;

    private PageSizes() {}
}
