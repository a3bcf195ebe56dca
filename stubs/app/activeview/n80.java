// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): which
// of EventDispatcher's overrides belongs here the code does not show; it carries e.
package app.activeview;

import org.json.JSONObject;

public interface n80 {
    JSONObject e();
}
