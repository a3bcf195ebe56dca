// Stand-in for iText 5's BadElementException under the name template 2 imports
// (document.LayoutException), over OpenPDF's.
package document;

import com.lowagie.text.BadElementException;

public class LayoutException extends BadElementException {
    public LayoutException(String message) { super(message); }
}
