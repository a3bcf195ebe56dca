// Stand-in for iText 5's PageSize under the R8 name the CV writers use (i9.g0_2), from OpenPDF's
// PageSize.
package i9;

import com.lowagie.text.PageSize;

public final class g0_2 {
    public static final j0_2 a = new j0_2(PageSize.A4);

    private g0_2() {}
}
