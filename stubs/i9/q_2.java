// Stand-in for iText 5's Image under the R8 name the CV writers use (i9.q_2), a copy of the image
// OpenPDF reads. K and L are the scaled width and height as P and N leave them.
package i9;

import java.io.IOException;

import com.lowagie.text.Image;

public class q_2 extends Image {
    public float K, L;

    /** Also the copy OpenPDF makes of an image it places. */
    public q_2(Image image) { super(image); }

    /** getInstance(bytes) */
    public static q_2 H(byte[] data) throws d_2, IOException { return new q_2(Image.getInstance(data)); }

    /** scaleToFit(width, height) */
    public void P(float width, float height) { scaleToFit(width, height); K = getScaledWidth(); L = getScaledHeight(); }

    /** scaleAbsolute(width, height) */
    public void N(float width, float height) { scaleAbsolute(width, height); K = getScaledWidth(); L = getScaledHeight(); }
}
