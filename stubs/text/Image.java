// Stand-in for iText 5's Image under the name template 4 imports (text.Image), over OpenPDF's
// Image: the images it gets are i9.q_2 copies of what OpenPDF reads.
package text;

public abstract class Image extends com.lowagie.text.Image {
    protected Image(com.lowagie.text.Image image) { super(image); }
}
