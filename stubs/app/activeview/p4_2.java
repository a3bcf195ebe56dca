// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): Tink's
// key type manager, shaded into the SDK.
// g() lists the primitive classes it supports, e() validates a key, f() makes a primitive, h() is its key factory, a()
// its type url, c() its key material type. Each key type implements it.
package app.activeview;

import com.google.android.gms.internal.ads.c9_2;

import java.security.GeneralSecurityException;
import java.util.Set;

public abstract class p4_2 {
    public abstract Set<Class<?>> g();
    public abstract void e(nk1 key) throws GeneralSecurityException;
    public abstract Object f(nk1 key, Class<?> primitiveClass) throws GeneralSecurityException;
    public abstract KeyFactory h();
    public abstract String a();
    public abstract c9_2 c();
    // j is the class of the key format proto; createKey makes a key from a serialized format.
    public abstract static class KeyFactory {
        public final Object j;
        protected KeyFactory(Class<?> keyFormatClass) { this.j = keyFormatClass; }
        public abstract nk1 createKey(li1 keyFormat) throws uj1;
    }
}
