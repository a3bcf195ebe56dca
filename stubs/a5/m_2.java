// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the SDK's
// shared services: B is the instance, j its clock, g the error-report source.
package a5;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.w1_2;

public final class m_2 {
    public static final m_2 B = new m_2();
    public final Clock j = new Clock();
    public final w1_2 g = new w1_2();
    public static final class Clock {
        public long a() { return System.currentTimeMillis(); }
        public long b() { return SystemClock.elapsedRealtime(); }
    }
}
