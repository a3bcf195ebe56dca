// Stand-in for iText 5's PdfPageEventHelper under the R8 name the CV writers use (o9.m2_2), over
// OpenPDF's: each event calls its letter-named hook with the writer, document, rectangle and title
// in the stand-in types. a = onGenericTag, b = onParagraph, c = onChapter, d = onParagraphEnd, e =
// onEndPage, f = onChapterEnd, g = onSectionEnd, j = onStartPage, k = onSection.
package o9;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import i9.h0_2;
import i9.j0_2;
import i9.j_2;

public class m2_2 extends PdfPageEventHelper {
    @Override public void onGenericTag(PdfWriter w, Document d, Rectangle rect, String tag) { a(new c3_2(w), new j_2(d), new j0_2(rect), tag); }
    @Override public void onParagraph(PdfWriter w, Document d, float y) { b(new c3_2(w), new j_2(d), y); }
    @Override public void onChapter(PdfWriter w, Document d, float y, Paragraph title) { c(new c3_2(w), new j_2(d), y, new h0_2(title)); }
    @Override public void onParagraphEnd(PdfWriter w, Document d, float y) { d(new c3_2(w), new j_2(d), y); }
    @Override public void onEndPage(PdfWriter w, Document d) { e(new c3_2(w), new j_2(d)); }
    @Override public void onChapterEnd(PdfWriter w, Document d, float y) { f(new c3_2(w), new j_2(d), y); }
    @Override public void onSectionEnd(PdfWriter w, Document d, float y) { g(new c3_2(w), new j_2(d), y); }
    @Override public void onStartPage(PdfWriter w, Document d) { j(new c3_2(w), new j_2(d)); }
    @Override public void onSection(PdfWriter w, Document d, float y, int depth, Paragraph title) { k(new c3_2(w), new j_2(d), y, depth, new h0_2(title)); }

    public void a(c3_2 writer, j_2 document, j0_2 rect, String tag) {}
    public void b(c3_2 writer, j_2 document, float y) {}
    public void c(c3_2 writer, j_2 document, float y, h0_2 title) {}
    public void d(c3_2 writer, j_2 document, float y) {}
    public void e(c3_2 writer, j_2 document) {}
    public void f(c3_2 writer, j_2 document, float y) {}
    public void g(c3_2 writer, j_2 document, float y) {}
    public void j(c3_2 writer, j_2 document) {}
    public void k(c3_2 writer, j_2 document, float y, int depth, h0_2 title) {}
}
