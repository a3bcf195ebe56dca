package app.resume;

import i9.j0_2;

import o9.c3_2;
import o9.m2_2;
import o9.p0_2;

public class PillarRenderer extends m2_2 {
    @Override
    public void e(c3_2 cb_1, i9.j_2 row_1) {
        // Nothing is drawn unless q is 1.
        if (row_1.q == 1) {
            j0_2 rect = row_1.l;

            p0_2 pcb = cb_1.B();
            pcb.p0();
            pcb.t0(ResumePdfWriter3.pillarColor);
            float x = 0;
            // For example, i() = 842 gives y = 706.
            float y = rect.i() - 36 - 100;
            float w = 8;
            float h = 100;
            //左
            pcb.f0(x,y,w,h);
            //右
            x = rect.k-8;
            pcb.f0(x,y,w,h);
            pcb.P();
            pcb.m0();
        }
    }
}
