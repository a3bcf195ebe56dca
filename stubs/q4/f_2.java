// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a loader; c runs a request.
package q4;

import m4.i_2;

public final class f_2 {
    public Caller c;
    public interface Caller {
        Object y(i_2 request);
    }
}
