// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): which
// of EventDispatcher's overrides belongs here the code does not show; it carries g.
package app.activeview;

import android.view.MotionEvent;

public interface v31 {
    void g(MotionEvent event);
}
