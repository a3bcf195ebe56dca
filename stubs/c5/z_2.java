// Stand-in for a Google Mobile Ads SDK internal (name as in the code): the listener an HTTP request reports its
// response to.
package c5;

public interface z_2 {
    void a(Object response);
}
