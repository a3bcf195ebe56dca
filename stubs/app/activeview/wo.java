// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// flags: G4 (query info generation) and C4 (request caching), both off by default.
package app.activeview;

public final class wo {
    public static final ro<Boolean> G4 = new ro<>(false);
    public static final ro<Boolean> C4 = new ro<>(false);
}
