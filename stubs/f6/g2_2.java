// Stand-in for a Play services measurement internal (name as in the code): a value source, zza_4 gives the value.
package f6;

public interface g2_2 {
    Object zza_4();
}
