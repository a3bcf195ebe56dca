// Stand-in for a Play services measurement internal (name as in the code): a pending task.
package j6;

public interface o5_2 extends Runnable {}
