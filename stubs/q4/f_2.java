// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published
// release holds): a loader; c runs a request.
package q4;

import m4.i_2;

public final class f_2 {
    public Caller c;
    public interface Caller {
        Object y(i_2 request);
    }
}
