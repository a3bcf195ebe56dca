// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// web view's message sink: D sends a named event with its data to the ad's script.
package app.activeview;

import org.json.JSONObject;

public interface tv {
    void D(String event, JSONObject data);
}
