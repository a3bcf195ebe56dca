package app.resume;

import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;

import java.util.ArrayList;

import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfContentByte;

public class ShapeRenderer extends PdfPageEventHelper {
    /**
     * 按标签绘制背景图形
     */
    @Override
    public void onGenericTag(PdfWriter cb_1, Document row_1, Rectangle rect_1, String strings) {
        // The tag is compared literal-first, so a null tag matches no branch and nothing is drawn.
        if ("strip".equals(strings)) {
            PdfContentByte cb = cb_1.getDirectContent();
            // Both calls come before the loop, on the same object that the loop and the final O()
            // call use.
            cb.rectangle(rect_1.getLeft() - 1f, rect_1.getBottom() - 5f, rect_1.getWidth(), rect_1.getHeight() + 8f);
            cb.rectangle(rect_1.getLeft(), rect_1.getBottom() - 2f, rect_1.getWidth() - 2f, rect_1.getHeight() + 2f);
            float x = rect_1.getLeft();
            // 上下两排短条
            for (; x < rect_1.getRight() - 2 * 2; x += 5f) {
                cb.rectangle(x, rect_1.getTop() + 0.5f, 4f, 1.5f);
                cb.rectangle(x, rect_1.getBottom() - 4f, 4f, 1.5f);
            }
            cb.eoFill();
        } else if ("roundRectangle".equals(strings)) {
            cb_1.getDirectContentUnder().saveState();
            cb_1.getDirectContentUnder().setColorFill(ResumePdfWriter.shapeColor);
            // These three round branches differ only in the amount added to v(): 100 here, and 75
            // for the achievement and certification tags.
            cb_1.getDirectContentUnder().roundRectangle(rect_1.getLeft() - 8f, rect_1.getBottom() - 5f, rect_1.getWidth() + 100, rect_1.getHeight() + 8f, 8f);
            cb_1.getDirectContentUnder().fill();
            cb_1.getDirectContentUnder().restoreState();
        } else if ("roundRectangleAchievement".equals(strings)) {
            cb_1.getDirectContentUnder().saveState();
            cb_1.getDirectContentUnder().setColorFill(ResumePdfWriter.shapeColor);
            cb_1.getDirectContentUnder().roundRectangle(rect_1.getLeft() - 8f, rect_1.getBottom() - 5f, rect_1.getWidth() + 75 , rect_1.getHeight() + 8f, 8f);
            cb_1.getDirectContentUnder().fill();
            cb_1.getDirectContentUnder().restoreState();
        } else if ("roundRectangleCertification".equals(strings)) {
            cb_1.getDirectContentUnder().saveState();
            cb_1.getDirectContentUnder().setColorFill(ResumePdfWriter.shapeColor);
            cb_1.getDirectContentUnder().roundRectangle(rect_1.getLeft() - 8f, rect_1.getBottom() - 5f, rect_1.getWidth() + 75, rect_1.getHeight() + 8f, 8f);
            cb_1.getDirectContentUnder().fill();
            cb_1.getDirectContentUnder().restoreState();
        } else if ("rectangle".equals(strings)) {
            // The first argument moves left by 18 and the third grows by 36, so 18 is added on
            // each side. The second drops by 8 and the fourth grows by 12, so their sum rises by
            // 4.
            cb_1.getDirectContent().rectangle(rect_1.getLeft() - 18f, rect_1.getBottom() - 8f, rect_1.getWidth() + 36f, rect_1.getHeight() + 12f);
            cb_1.getDirectContent().setColorStroke(ResumePdfWriter.shapeColor);
            cb_1.getDirectContent().stroke();
        } else if ("roundTop".equals(strings)) {
            PdfContentByte contentByte = cb_1.getDirectContent();
            contentByte.setColorFill(ResumePdfWriter2.roundTopColor);
            contentByte.saveState();

            float x = rect_1.getWidth();
            float y = rect_1.getLeft();
            float w = rect_1.getBottom();
            float h = rect_1.getHeight();

            // A negative v() is folded into the start. For example, v() = -50 and i = 100 give y =
            // 50 and x = 50.
            if (x < 0) {
                y = x + y;
                x = -x;
            }

            // A negative height works the same way. For example, j = 300 and i() = -40 give w =
            // 260 and h = 40.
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
    public void onParagraph(PdfWriter cb_1, Document row_1, float x_1) {
    }

    @Override
    public void onChapter(PdfWriter cb_1, Document row_1, float x_1, Paragraph aPositionRenderInfo_2) {

    }

    @Override
    public void onParagraphEnd(PdfWriter cb_1, Document row_1, float x_1) {

    }

    @Override
    public void onChapterEnd(PdfWriter cb_1, Document row_1, float x_1) {

    }

    @Override
    public void onSectionEnd(PdfWriter cb_1, Document row_1, float x_1) {

    }

    @Override
    public void onStartPage(PdfWriter cb_1, Document row_1)  {
        // The first argument is two thirds of the page value. For example, v() = 600 gives 400.
        Rectangle row = new Rectangle(row_1.getPageSize().getWidth() / 3 * 2, 0, row_1.getPageSize().getWidth(), row_1.getPageSize().getHeight());
        row.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
        // A failure is printed and swallowed, and the method still returns normally.
        try {
            row_1.add(row);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSection(PdfWriter cb_1, Document row_1, float read_ ,int progress, Paragraph aPositionRenderInfo_2) {

    }

    public ShapeRenderer() {
        new ArrayList<>();
    }

}
