// Stand-in for iText 5's Image under the name template 2 imports (document.Image), over OpenPDF's
// Image: the images it gets are i9.q_2 copies of what OpenPDF reads. It is also a text.Image.
package document;

public abstract class Image extends text.Image {
    protected Image(com.lowagie.text.Image image) { super(image); }
}
