// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// the listener an HTTP request reports its response to.
package c5;

public interface z_2 {
    void a(Object response);
}
