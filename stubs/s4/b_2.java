// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): Volley's
// Response, shaded into the SDK; a_2 is its error listener.
package s4;

import app.activeview.o7_2;

public final class b_2 {
    public interface a_2 {
        void i(o7_2 error);
    }
}
