// Stand-in for a Play services measurement internal (the name as in the code, which no published
// release holds): a pending task.
package j6;

public interface o5_2 extends Runnable {}
