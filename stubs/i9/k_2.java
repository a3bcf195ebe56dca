// Stand-in for iText 5's DocumentException under the R8 name the CV writers use (i9.k_2), over
// OpenPDF's.
package i9;

import com.lowagie.text.DocumentException;

public class k_2 extends DocumentException {
    public k_2(Exception cause) { super(cause); }
}
