// Stand-in for iText 5's PdfPCellEvent under the R8 name the CV writers use (o9.b2_2): OpenPDF's
// cellLayout calls a(...) with the cell, its position and its canvases in the stand-in types.
package o9;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;

import i9.j0_2;

public interface b2_2 extends PdfPCellEvent {
    void a(a2_2 cell, j0_2 position, p0_2[] canvases);

    @Override
    default void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
        p0_2[] wrapped = new p0_2[canvases.length];
        for (int n = 0; n < canvases.length; n++) wrapped[n] = new p0_2(canvases[n]);
        a(new a2_2(cell), new j0_2(position), wrapped);
    }
}
