// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a native
// ad: p and m give its JSON, k its asset views by name; it hears clicks and touches.
package app.activeview;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface lm0 extends View.OnClickListener, View.OnTouchListener {
    JSONObject p();
    JSONObject m();
    Map<String, WeakReference<View>> k();
}
