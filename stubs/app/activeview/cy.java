// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// mediation adapter, a remote interface; w reports a failure by its error code.
package app.activeview;

import android.os.RemoteException;

public interface cy {
    void w(int errorCode) throws RemoteException;
}
