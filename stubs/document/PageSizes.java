// Stand-in for iText 5's PageSize under the name template 2 imports (document.PageSizes), from
// OpenPDF's PageSize.
package document;

public final class PageSizes {
    public static final PageSize A4 = new PageSize(com.lowagie.text.PageSize.A4);

    private PageSizes() {}
}
