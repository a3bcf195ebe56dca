// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// callback of signal generation, a remote interface: x on failure, l2 with the query.
package app.activeview;

import android.os.Bundle;
import android.os.RemoteException;

public interface i30 {
    void x(String error) throws RemoteException;
    void l2(String query, String request, Bundle extras) throws RemoteException;
}
