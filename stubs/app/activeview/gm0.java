// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// native-ad bridge; b sends a named message to the ad's script.
package app.activeview;

import java.util.Map;

public final class gm0 {
    public Sender b;
    public interface Sender {
        void d(String name, Map<String, ?> message);
    }
}
