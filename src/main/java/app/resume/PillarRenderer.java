/*
 * At the end of the first page only, fills two bars, each 8 wide and 100 tall, in
 * ResumePdfWriter3.pillarColor against the left and right page edges, with their tops 36 below the
 * page top.
 */
package app.resume;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

public class PillarRenderer extends PdfPageEventHelper {
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // Nothing is drawn unless the page number is 1.
        if (document.getPageNumber() == 1) {
            Rectangle rect = document.getPageSize();

            PdfContentByte pcb = writer.getDirectContent();
            pcb.saveState();
            pcb.setColorFill(ResumePdfWriter3.pillarColor);
            float x = 0;
            // For example, getHeight() = 842 gives y = 706.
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
