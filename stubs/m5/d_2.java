// Stand-in for a Play services cloud-messaging internal (the name as in the code, which no published release holds):
// the messenger wrapper for a binder of the compat messenger interface.
package m5;

import android.os.IBinder;

public final class d_2 {
    public final IBinder a;
    public d_2(IBinder binder) { this.a = binder; }
}
