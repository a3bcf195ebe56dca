// Stand-in for iText 5's BadElementException under the R8 name the CV writers use (i9.d_2), over
// OpenPDF's.
package i9;

import com.lowagie.text.BadElementException;

public class d_2 extends BadElementException {
    public d_2(String message) { super(message); }
}
