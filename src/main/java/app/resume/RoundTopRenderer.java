/*
 * Page event that draws the shape for chunks tagged roundTop and a background block covering the
 * left third of the page. A roundTop chunk's rectangle is filled in ResumePdfWriter2.roundTopColor
 * on the direct content, with its top-right corner rounded over 16 units. The block is a Rectangle
 * element in ResumePdfWriter.pageBackgroundColor added to the document: on page 1 it reaches half
 * the page height plus 100, and on later pages it covers the full height.
 */
package app.resume;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

public class RoundTopRenderer extends PdfPageEventHelper {
    @Override
    public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String tag) {
        // Any other tag draws nothing.
        if ("roundTop".equals(tag)) {
            PdfContentByte contentByte = writer.getDirectContent();
            contentByte.setColorFill(ResumePdfWriter2.roundTopColor);
            contentByte.saveState();

            float width = rect.getWidth();
            float left = rect.getLeft();
            float bottom = rect.getBottom();
            float height = rect.getHeight();

            // Width and height are made positive so the path starts at the lower-left corner; for
            // example, left 100 and width -50 become left 50 and width 50.
            if (width < 0) {
                left = width + left;
                width = -width;
            }

            if (height < 0) {
                bottom += height;
                height = -height;
            }

            // 绘制右上角为圆角的矩形
            contentByte.moveTo(left, bottom);
            contentByte.lineTo(width + left, bottom);
            // The right side rises to 16 below the top, where the curve begins, and the curve ends
            // 16 left of the right edge.
            contentByte.lineTo(width + left, bottom + height - 16);

            contentByte.curveTo(width + left, bottom + height - 4.8f, width + left - 4.8f, bottom + height, width + left - 16, bottom + height);
            contentByte.lineTo(left, bottom + height);
            contentByte.lineTo(left, bottom);
            contentByte.fill();
            contentByte.restoreState();
        }
    }

    @Override
    public void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition) {

    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // Only one of onEndPage and onStartPage adds this block for a page: onEndPage on page 1,
        // and onStartPage otherwise.
        if (document.getPageNumber() == 1) {
            // For example, getWidth() = 600 and getHeight() = 842 give a block 200 wide and 521
            // high.
            Rectangle background = new Rectangle(0, 0, document.getPageSize().getWidth()/3, document.getPageSize().getHeight()/2 + 100);
            background.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
            try {
                document.add(background);
            } catch (DocumentException e) {
                // A failed add is only printed, so the page goes on without the block.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        if (document.getPageNumber() != 1){
            Rectangle background = new Rectangle(0, 0, document.getPageSize().getWidth()/3, document.getPageSize().getHeight());
            background.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
            try {
                document.add(background);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
    }
}
