// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a mute-this-ad reason; b gives its description.
package app.activeview;

public interface ym {
    String b();
}
