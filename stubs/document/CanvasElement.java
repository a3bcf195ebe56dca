// Stand-in for iText 5's ImgTemplate under the name template 2 imports (document.CanvasElement): a
// copy of the OpenPDF ImgTemplate of the drawn template.
package document;

import com.lowagie.text.ImgTemplate;

import layout.Canvas;

public class CanvasElement extends com.lowagie.text.Image {
    public CanvasElement(Canvas canvas) { super(new ImgTemplate(canvas.template)); }

    /** The copy OpenPDF makes of an image it places. */
    public CanvasElement(com.lowagie.text.Image image) { super(image); }
}
