// Stand-in for iText 5's Rectangle under the name template 4 imports (text.Rectangle), over
// OpenPDF's Rectangle.
package text;

public class Rectangle extends com.lowagie.text.Rectangle {
    public Rectangle(com.lowagie.text.Rectangle rect) { super(rect); }
}
