// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// mute-this-ad reason, a remote interface; b gives its description.
package app.activeview;

import android.os.RemoteException;

public interface ym {
    String b() throws RemoteException;
}
