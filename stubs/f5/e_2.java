// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): which
// of EventDispatcher's overrides belongs here the code does not show; it carries m.
package f5;

import app.activeview.s80;

public interface e_2 {
    void m(s80 receiver);
}
