/*
 * Cell event that fills each laid-out cell's area in ResumePdfWriter2.roundTopColor on the table's
 * background canvas, beneath the cell content. The stage field is kept per instance, and it gives
 * only the first cell laid out through that instance a rounded top-right corner.
 */
package app.resume;

import com.lowagie.text.Rectangle;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfPTable;

public class AlternatingTopDrawer implements PdfPCellEvent {
    /**
     * The first cellLayout call sets this to 2, and this class never changes it again, so sharing
     * one instance across cells rounds only the first cell.
     */
    public int stage = 1;

    @Override
    public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
        PdfContentByte pcb = canvases[PdfPTable.BACKGROUNDCANVAS];
        pcb.setColorFill(ResumePdfWriter2.roundTopColor);
        pcb.saveState();
        float width = position.getWidth();
        float left = position.getLeft();
        float bottom = position.getBottom();
        float height = position.getHeight();

        if (width < 0) {
            left = width + left;
            width = -width;
        }

        if (height < 0) {
            bottom += height;
            height = -height;
        }
        // 第一次绘制右上角为圆角的矩形，之后绘制普通矩形
        if (stage == 1) {
            stage++;
            pcb.moveTo(left, bottom);
            pcb.lineTo(width + left, bottom);
            pcb.lineTo(width + left, bottom + height - 16);

            // The curve ends 16 left of the right edge.
            pcb.curveTo(width + left, bottom + height - 4.8f, width + left - 4.8f, bottom + height, width + left - 16, bottom + height);
            pcb.lineTo(left, bottom + height);
            pcb.lineTo(left, bottom);

        } else{
            pcb.rectangle(left, bottom, width, height);
        }

        pcb.fill() ;
        pcb.restoreState();
    }

    public AlternatingTopDrawer(boolean flag) {}
}
