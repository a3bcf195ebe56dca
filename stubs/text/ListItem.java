// Stand-in for iText 5's ListItem under the name template 4 imports (text.ListItem), over OpenPDF's
// ListItem.
package text;

public class ListItem extends com.lowagie.text.ListItem {
    public ListItem(com.lowagie.text.Chunk chunk) { super(chunk); }
}
