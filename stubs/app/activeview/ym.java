// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// mute-this-ad reason; b gives its description.
package app.activeview;

public interface ym {
    String b();
}
