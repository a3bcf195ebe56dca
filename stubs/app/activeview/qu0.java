// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): Tink's
// key factory helper, shaded into the SDK: g makes a key from a serialized key format.
package app.activeview;

public final class qu0 {
    private final p4_2.KeyFactory factory;
    public qu0(p4_2.KeyFactory factory) { this.factory = factory; }
    public nk1 g(li1 keyFormat) throws uj1 { return factory.createKey(keyFormat); }
}
