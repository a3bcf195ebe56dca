// Stand-in for a Play services measurement internal (the name as in the code, which no published release
// holds): an event interceptor; a type only.
package f6;

public interface xa_2 {}
