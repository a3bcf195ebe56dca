// Stand-in for a Play services measurement internal (name as in the code): an event interceptor; a type only.
package f6;

public interface xa_2 {}
