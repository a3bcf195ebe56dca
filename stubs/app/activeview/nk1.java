// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a Tink key
// proto, shaded into the SDK; c() gives its value.
package app.activeview;

public final class nk1 {
    private final li1 value;
    public nk1(li1 value) { this.value = value; }
    public li1 c() { return value; }
}
