/*
 * Page event that decorates tagged chunks and adds a right-third background block as each page
 * starts. The tag picks both the shape and the layer. A strip tag fills a frame with rows of short
 * gaps on the direct content, and the three roundRectangle tags fill rounded boxes in
 * ResumePdfWriter.shapeColor on the under-content layer. A rectangle tag strokes an outline, and a
 * roundTop tag fills a box with a rounded top-right corner in ResumePdfWriter2.roundTopColor.
 * Other tags draw nothing.
 */
package app.resume;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

public class ShapeRenderer extends PdfPageEventHelper {
    /**
     * 按标签绘制背景图形
     */
    @Override
    public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String tag) {
        if ("strip".equals(tag)) {
            PdfContentByte cb = writer.getDirectContent();
            // Both calls come before the loop, on the same object that the loop and the final
            // eoFill() call use.
            cb.rectangle(rect.getLeft() - 1f, rect.getBottom() - 5f, rect.getWidth(), rect.getHeight() + 8f);
            cb.rectangle(rect.getLeft(), rect.getBottom() - 2f, rect.getWidth() - 2f, rect.getHeight() + 2f);
            float x = rect.getLeft();
            // 上下两排短条
            for (; x < rect.getRight() - 2 * 2; x += 5f) {
                cb.rectangle(x, rect.getTop() + 0.5f, 4f, 1.5f);
                cb.rectangle(x, rect.getBottom() - 4f, 4f, 1.5f);
            }
            // eoFill() fills the whole path with the even-odd rule, so points covered an even
            // number of times stay empty. The inner rectangle lies wholly inside the outer one and
            // is left hollow, and bars lying over the band between the two show as gaps.
            cb.eoFill();
        } else if ("roundRectangle".equals(tag)) {
            // Saving and restoring around each fill keeps shapeColor from carrying over to later
            // under-content drawing. The box reaches 8 left of the chunk, 5 below and 3 above it,
            // with corners of radius 8.
            writer.getDirectContentUnder().saveState();
            writer.getDirectContentUnder().setColorFill(ResumePdfWriter.shapeColor);
            // These three round branches differ only in the amount added to getWidth(): 100 here,
            // and 75 for the achievement and certification tags.
            writer.getDirectContentUnder().roundRectangle(rect.getLeft() - 8f, rect.getBottom() - 5f, rect.getWidth() + 100, rect.getHeight() + 8f, 8f);
            writer.getDirectContentUnder().fill();
            writer.getDirectContentUnder().restoreState();
        } else if ("roundRectangleAchievement".equals(tag)) {
            writer.getDirectContentUnder().saveState();
            writer.getDirectContentUnder().setColorFill(ResumePdfWriter.shapeColor);
            writer.getDirectContentUnder().roundRectangle(rect.getLeft() - 8f, rect.getBottom() - 5f, rect.getWidth() + 75 , rect.getHeight() + 8f, 8f);
            writer.getDirectContentUnder().fill();
            writer.getDirectContentUnder().restoreState();
        } else if ("roundRectangleCertification".equals(tag)) {
            writer.getDirectContentUnder().saveState();
            writer.getDirectContentUnder().setColorFill(ResumePdfWriter.shapeColor);
            writer.getDirectContentUnder().roundRectangle(rect.getLeft() - 8f, rect.getBottom() - 5f, rect.getWidth() + 75, rect.getHeight() + 8f, 8f);
            writer.getDirectContentUnder().fill();
            writer.getDirectContentUnder().restoreState();
        } else if ("rectangle".equals(tag)) {
            // The outline sits 18 beyond each side, 8 below and 4 above the chunk, and is stroked
            // in shapeColor.
            writer.getDirectContent().rectangle(rect.getLeft() - 18f, rect.getBottom() - 8f, rect.getWidth() + 36f, rect.getHeight() + 12f);
            writer.getDirectContent().setColorStroke(ResumePdfWriter.shapeColor);
            writer.getDirectContent().stroke();
        } else if ("roundTop".equals(tag)) {
            PdfContentByte contentByte = writer.getDirectContent();
            contentByte.setColorFill(ResumePdfWriter2.roundTopColor);
            contentByte.saveState();

            float width = rect.getWidth();
            float left = rect.getLeft();
            float bottom = rect.getBottom();
            float height = rect.getHeight();

            // A negative width is folded into the start. For example, width = -50 and left = 100
            // give left = 50 and width = 50.
            if (width < 0) {
                left = width + left;
                width = -width;
            }

            // A negative height works the same way. For example, bottom = 300 and height = -40 give
            // bottom = 260 and height = 40.
            if (height < 0) {
                bottom += height;
                height = -height;
            }

            // 绘制右上角为圆角的矩形
            contentByte.moveTo(left, bottom);
            contentByte.lineTo(width + left, bottom);
            // The right side rises to 16 below the top, where the curve takes over, and the curve
            // ends 16 left of the right edge.
            contentByte.lineTo(width + left, bottom + height - 16);
            contentByte.curveTo(width + left, bottom + height - 4.8f, width + left - 4.8f, bottom + height, width + left - 16, bottom + height);
            contentByte.lineTo(left, bottom + height);
            contentByte.lineTo(left, bottom);
            contentByte.fill();
            contentByte.restoreState();
        }
    }

    /**
     * These empty overrides leave paragraph, chapter and section events without any drawing.
     */
    @Override
    public void onParagraph(PdfWriter writer, Document document, float paragraphPosition) {
    }

    @Override
    public void onChapter(PdfWriter writer, Document document, float paragraphPosition, Paragraph title) {

    }

    @Override
    public void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition) {

    }

    @Override
    public void onChapterEnd(PdfWriter writer, Document document, float paragraphPosition) {

    }

    @Override
    public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition) {

    }

    /**
     * Runs for every page, including the first, and adds the block in pageBackgroundColor from two
     * thirds of the width to the right edge at full height; a failed add is only printed.
     */
    @Override
    public void onStartPage(PdfWriter writer, Document document)  {
        // The first argument is two thirds of the page width. For example, getWidth() = 600
        // gives 400.
        Rectangle background = new Rectangle(document.getPageSize().getWidth() / 3 * 2, 0, document.getPageSize().getWidth(), document.getPageSize().getHeight());
        background.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
        try {
            document.add(background);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSection(PdfWriter writer, Document document, float paragraphPosition ,int depth, Paragraph title) {

    }

    public ShapeRenderer() {
    }

}
