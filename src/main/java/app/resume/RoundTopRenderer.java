package app.resume;

import i9.j0_2;

import o9.c3_2;
import o9.m2_2;
import o9.p0_2;

public class RoundTopRenderer extends m2_2 {
    @Override
    public void a(c3_2 cb_1, i9.j_2 row_1, j0_2 rect_1, String strings) {
        // Only the "roundTop" tag is handled. Any other tag, including null, draws nothing.
        if ("roundTop".equals(strings)) {
            p0_2 contentByte = cb_1.B();
            contentByte.t0(ResumePdfWriter2.roundTopColor);
            contentByte.p0();

            float x = rect_1.v();
            float y = rect_1.i;
            float w = rect_1.j;
            float h = rect_1.i();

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
    public void d(c3_2 cb_1, i9.j_2 row_1, float x_1) {

    }

    @Override
    public void e(c3_2 cb_1, i9.j_2 row_1) {
        // Only one of e and j adds this block for a row: e when q is 1, and j otherwise.
        if (row_1.q == 1) {
            // For example, v() = 600 and i() = 842 give a block 200 wide and 521 high.
            j0_2 row = new j0_2(0, 0, row_1.l.v()/3, row_1.l.i()/2 + 100);
            row.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
            try {
                row_1.e(row);
            } catch (i9.k_2 e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void j(c3_2 cb_1, i9.j_2 row_1) {
        if (row_1.q != 1){
            j0_2 row = new j0_2(0, 0, row_1.l.v()/3, row_1.l.i());
            row.setBackgroundColor(ResumePdfWriter.pageBackgroundColor);
            try {
                row_1.e(row);
            } catch (i9.k_2 e) {
                e.printStackTrace();
            }
        }
    }
}
