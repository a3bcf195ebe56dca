// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): a measurement event receiver.
package app.activeview;

import android.os.Bundle;

public interface s80 {
    void j1(String origin, String name, Bundle params);
}
