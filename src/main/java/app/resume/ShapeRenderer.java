package app.resume;

import i9.h0_2;
import i9.j0_2;

import java.util.ArrayList;

import o9.c3_2;
import o9.m2_2;
import o9.p0_2;

public class ShapeRenderer extends m2_2 {
    /**
     * 按标签绘制背景图形
     */
    @Override
    public void a(c3_2 cb_1, i9.j_2 row_1, j0_2 rect_1, String strings) {
        // The tag is compared literal-first, so a null tag matches no branch and nothing is drawn.
        if ("strip".equals(strings)) {
            p0_2 cb = cb_1.B();
            // Both calls come before the loop, on the same object that the loop and the final O()
            // call use.
            cb.f0(rect_1.i - 1f, rect_1.j - 5f, rect_1.v(), rect_1.i() + 8f);
            cb.f0(rect_1.i, rect_1.j - 2f, rect_1.v() - 2f, rect_1.i() + 2f);
            float x = rect_1.i;
            // 上下两排短条
            for (; x < rect_1.k - 2 * 2; x += 5f) {
                cb.f0(x, rect_1.l + 0.5f, 4f, 1.5f);
                cb.f0(x, rect_1.j - 4f, 4f, 1.5f);
            }
            cb.O();
        } else if ("roundRectangle".equals(strings)) {
            cb_1.C().p0();
            cb_1.C().t0(ResumePdfWriter.shapeColor);
            // These three round branches differ only in the amount added to v(): 100 here, and 75
            // for the achievement and certification tags.
            cb_1.C().n0(rect_1.i - 8f, rect_1.j - 5f, rect_1.v() + 100, rect_1.i() + 8f, 8f);
            cb_1.C().P();
            cb_1.C().m0();
        } else if ("roundRectangleAchievement".equals(strings)) {
            cb_1.C().p0();
            cb_1.C().t0(ResumePdfWriter.shapeColor);
            cb_1.C().n0(rect_1.i - 8f, rect_1.j - 5f, rect_1.v() + 75 , rect_1.i() + 8f, 8f);
            cb_1.C().P();
            cb_1.C().m0();
        } else if ("roundRectangleCertification".equals(strings)) {
            cb_1.C().p0();
            cb_1.C().t0(ResumePdfWriter.shapeColor);
            cb_1.C().n0(rect_1.i - 8f, rect_1.j - 5f, rect_1.v() + 75, rect_1.i() + 8f, 8f);
            cb_1.C().P();
            cb_1.C().m0();
        } else if ("rectangle".equals(strings)) {
            // The first argument moves left by 18 and the third grows by 36, so 18 is added on
            // each side. The second drops by 8 and the fourth grows by 12, so their sum rises by
            // 4.
            cb_1.B().f0(rect_1.i - 18f, rect_1.j - 8f, rect_1.v() + 36f, rect_1.i() + 12f);
            cb_1.B().v0(ResumePdfWriter.shapeColor);
            cb_1.B().W0();
        } else if ("roundTop".equals(strings)) {
            p0_2 contentByte = cb_1.B();
            contentByte.t0(ResumePdfWriter2.roundTopColor);
            contentByte.p0();

            float x = rect_1.v();
            float y = rect_1.i;
            float w = rect_1.j;
            float h = rect_1.i();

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
            contentByte.a0(y, w);
            contentByte.X(x + y, w);
            contentByte.X(x + y, w + h - 16);
            contentByte.I(x + y, w + h - 4.8f, x + y - 4.8f, w + h, x + y - 16, w + h);
            contentByte.X(y, w + h);
            contentByte.X(y, w);
            contentByte.P();
            contentByte.m0();
        }
    }

    @Override
    public void b(c3_2 cb_1, i9.j_2 row_1, float x_1) {
    }

    @Override
    public void c(c3_2 cb_1, i9.j_2 row_1, float x_1, h0_2 aPositionRenderInfo_2) {

    }

    @Override
    public void d(c3_2 cb_1, i9.j_2 row_1, float x_1) {

    }

    @Override
    public void f(c3_2 cb_1, i9.j_2 row_1, float x_1) {

    }

    @Override
    public void g(c3_2 cb_1, i9.j_2 row_1, float x_1) {

    }

    @Override
    public void j(c3_2 cb_1, i9.j_2 row_1)  {
        // The first argument is two thirds of the page value. For example, v() = 600 gives 400.
        j0_2 row = new j0_2(row_1.l.v() / 3 * 2, 0, row_1.l.v(), row_1.l.i());
        row.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
        // A failure is printed and swallowed, and the method still returns normally.
        try {
            row_1.e(row);
        } catch (i9.k_2 e) {
            e.printStackTrace();
        }
    }

    @Override
    public void k(c3_2 cb_1, i9.j_2 row_1, float read_ ,int progress, h0_2 aPositionRenderInfo_2) {

    }

    public ShapeRenderer() {
        new ArrayList<>();
    }

}
