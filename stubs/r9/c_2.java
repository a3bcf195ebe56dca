// Stand-in for iText 5's VerticalPositionMark under the R8 name the CV writers use (r9.c_2), over
// OpenPDF's.
package r9;

import com.lowagie.text.pdf.draw.VerticalPositionMark;

public class c_2 extends VerticalPositionMark {
}
