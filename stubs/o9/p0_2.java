// Stand-in for iText 5's PdfContentByte under the R8 name the CV writers use (o9.p0_2), over
// OpenPDF's PdfContentByte.
package o9;

import java.awt.Color;

import com.lowagie.text.pdf.PdfContentByte;

public class p0_2 {
    private final PdfContentByte canvas;

    public p0_2(PdfContentByte canvas) { this.canvas = canvas; }

    public b3_2 G(float width, float height) { return new b3_2(canvas.createTemplate(width, height)); }
    public void t0(Color color) { canvas.setColorFill(color); }
    public void v0(Color color) { canvas.setColorStroke(color); }
    public void p0() { canvas.saveState(); }
    public void m0() { canvas.restoreState(); }
    public void P() { canvas.fill(); }
    public void O() { canvas.eoFill(); }
    public void W0() { canvas.stroke(); }
    public void f0(float x, float y, float width, float height) { canvas.rectangle(x, y, width, height); }
    public void n0(float x, float y, float width, float height, float radius) { canvas.roundRectangle(x, y, width, height, radius); }
    public void a0(float x, float y) { canvas.moveTo(x, y); }
    public void X(float x, float y) { canvas.lineTo(x, y); }
    public void I(float x1, float y1, float x2, float y2, float x3, float y3) { canvas.curveTo(x1, y1, x2, y2, x3, y3); }
}
