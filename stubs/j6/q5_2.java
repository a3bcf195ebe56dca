// Stand-in for a Play services measurement internal (the name as in the code, which no published release
// holds): a session: i is its measurement service, k its handler; i() checks the thread,
// which the stand-in does not.
package j6;

import android.os.Handler;

public final class q5_2 {
    public com.google.android.gms.measurement.internal.d_2 i;
    public Handler k;
    public void i() {}
}
