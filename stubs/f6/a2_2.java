// Stand-in for a Play services measurement internal (the name as in the code, which no published release holds): the
// Gservices lookup: its content uri (a), caches (e to i), cache token (j), the flag that the caches are stale (d);
// a(token, key, value) caches a value unless the caches were reset since.
package f6;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a2_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Object> f = new HashMap<>();
    public static final HashMap<String, Object> g = new HashMap<>();
    public static final HashMap<String, Object> h = new HashMap<>();
    public static final HashMap<String, Object> i = new HashMap<>();
    public static Object j;
    public static void a(Object token, String key, String value) {
        synchronized (a2_2.class) {
            if (token == j) { e.put(key, value); }
        }
    }
}
