package app.resume;

import com.lowagie.text.Rectangle;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;

import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfContentByte;

public class RoundTopRenderer extends PdfPageEventHelper {
    @Override
    public void onGenericTag(PdfWriter cb_1, Document row_1, Rectangle rect_1, String strings) {
        // Only the "roundTop" tag is handled. Any other tag, including null, draws nothing.
        if ("roundTop".equals(strings)) {
            PdfContentByte contentByte = cb_1.getDirectContent();
            contentByte.setColorFill(ResumePdfWriter2.roundTopColor);
            contentByte.saveState();

            float x = rect_1.getWidth();
            float y = rect_1.getLeft();
            float w = rect_1.getBottom();
            float h = rect_1.getHeight();

            // This uses the same negative-value folding as the roundTop branch in ShapeRenderer.
            if (x < 0) {
                y = x + y;
                x = -x;
            }

            if (h < 0) {
                w += h;
                h = -h;
            }

            // 绘制右上角为圆角的矩形
            contentByte.moveTo(y, w);
            contentByte.lineTo(x + y, w);
            contentByte.lineTo(x + y, w + h - 16);

            contentByte.curveTo(x + y, w + h - 4.8f, x + y - 4.8f, w + h, x + y - 16, w + h);
            contentByte.lineTo(y, w + h);
            contentByte.lineTo(y, w);
            contentByte.fill();
            contentByte.restoreState();
        }
    }

    @Override
    public void onParagraphEnd(PdfWriter cb_1, Document row_1, float x_1) {

    }

    @Override
    public void onEndPage(PdfWriter cb_1, Document row_1) {
        // Only one of e and j adds this block for a row: e when q is 1, and j otherwise.
        if (row_1.getPageNumber() == 1) {
            // For example, v() = 600 and i() = 842 give a block 200 wide and 521 high.
            Rectangle row = new Rectangle(0, 0, row_1.getPageSize().getWidth()/3, row_1.getPageSize().getHeight()/2 + 100);
            row.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
            try {
                row_1.add(row);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartPage(PdfWriter cb_1, Document row_1) {
        if (row_1.getPageNumber() != 1){
            Rectangle row = new Rectangle(0, 0, row_1.getPageSize().getWidth()/3, row_1.getPageSize().getHeight());
            row.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
            try {
                row_1.add(row);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
    }
}
