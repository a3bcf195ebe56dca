// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// cache of requests by id (time, request JSON); a() trims it, the stand-in keeps every entry.
package i5;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    public final Map<String, Pair<Long, String>> c = new HashMap<>();
    public void a() {}
}
