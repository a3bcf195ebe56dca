// Stand-in for iText 5's ImgTemplate under the name template 2 imports (document.CanvasElement); it
// is an i9.u_2.
package document;

import i9.u_2;

import layout.Canvas;

public class CanvasElement extends u_2 {
    public CanvasElement(Canvas canvas) { super(canvas); }

    /** The copy OpenPDF makes of an image it places. */
    public CanvasElement(com.lowagie.text.Image image) { super(image); }
}
