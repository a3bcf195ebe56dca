package app.resume;

import com.lowagie.text.Rectangle;
import com.lowagie.text.Document;

import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfContentByte;

public class PillarRenderer extends PdfPageEventHelper {
    @Override
    public void onEndPage(PdfWriter cb_1, Document row_1) {
        // Nothing is drawn unless q is 1.
        if (row_1.getPageNumber() == 1) {
            Rectangle rect = row_1.getPageSize();

            PdfContentByte pcb = cb_1.getDirectContent();
            pcb.saveState();
            pcb.setColorFill(ResumePdfWriter3.pillarColor);
            float x = 0;
            // For example, i() = 842 gives y = 706.
            float y = rect.getHeight() - 36 - 100;
            float w = 8;
            float h = 100;
            //左
            pcb.rectangle(x,y,w,h);
            //右
            x = rect.getRight()-8;
            pcb.rectangle(x,y,w,h);
            pcb.fill();
            pcb.restoreState();
        }
    }
}
