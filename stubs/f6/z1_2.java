// Stand-in for a Play services measurement internal (the name as in the code, which no published release holds): the
// observer of the Gservices uri: a change marks the caches stale.
package f6;

import android.database.ContentObserver;

public final class z1_2 extends ContentObserver {
    public z1_2() { super(null); }
    @Override public void onChange(boolean selfChange) { a2_2.d.set(true); }
}
