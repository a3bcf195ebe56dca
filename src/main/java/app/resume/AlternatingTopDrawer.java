package app.resume;

import com.lowagie.text.Rectangle;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfContentByte;

public class AlternatingTopDrawer implements PdfPCellEvent {
    public int stage = 1;

    @Override
    public void cellLayout(PdfPCell aColumnText_2, Rectangle rectangle_2, PdfContentByte[] acb_2) {
        // The array must hold at least two entries.
        PdfContentByte pcb = acb_2[1];
        pcb.setColorFill(ResumePdfWriter2.roundTopColor);
        pcb.saveState();
        float x = rectangle_2.getWidth();
        float y = rectangle_2.getLeft();
        float w = rectangle_2.getBottom();
        float h = rectangle_2.getHeight();

        if (x < 0) {
            y = x + y;
            x = -x;
        }

        if (h < 0) {
            w += h;
            h = -h;
        }
        // 第一次绘制右上角为圆角的矩形，之后绘制普通矩形
        if (stage == 1) {
            stage++;
            pcb.moveTo(y, w);
            pcb.lineTo(x + y, w);
            pcb.lineTo(x + y, w + h - 16);

            pcb.curveTo(x + y, w + h - 4.8f, x + y - 4.8f, w + h, x + y - 16, w + h);
            pcb.lineTo(y, w + h);
            pcb.lineTo(y, w);

        } else{
            pcb.rectangle(y, w, x, h);
        }

        pcb.fill() ;
        pcb.restoreState();
    }

    public AlternatingTopDrawer(boolean flag) {}
}
