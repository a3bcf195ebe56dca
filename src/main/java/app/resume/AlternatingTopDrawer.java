package app.resume;

import i9.j0_2;

import o9.a2_2;
import o9.b2_2;
import o9.p0_2;

public class AlternatingTopDrawer implements b2_2 {
    public int stage = 1;

    @Override
    public void a(a2_2 aColumnText_2, j0_2 rectangle_2, p0_2[] acb_2) {
        // The array must hold at least two entries.
        p0_2 pcb = acb_2[1];
        pcb.t0(ResumePdfWriter2.roundTopColor);
        pcb.p0();
        float x = rectangle_2.v();
        float y = rectangle_2.i;
        float w = rectangle_2.j;
        float h = rectangle_2.i();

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
            pcb.a0(y, w);
            pcb.X(x + y, w);
            pcb.X(x + y, w + h - 16);

            pcb.I(x + y, w + h - 4.8f, x + y - 4.8f, w + h, x + y - 16, w + h);
            pcb.X(y, w + h);
            pcb.X(y, w);

        } else{
            pcb.f0(y, w, x, h);
        }

        pcb.P() ;
        pcb.m0();
    }

    public AlternatingTopDrawer(boolean flag) {}
}
