// Stand-in for iText 5's PageSize under the name template 4 imports (text.PageSize), from OpenPDF's
// PageSize.
package text;

public final class PageSize {
    public static final Rectangle A4 = new Rectangle(com.lowagie.text.PageSize.A4);

    private PageSize() {}
}
