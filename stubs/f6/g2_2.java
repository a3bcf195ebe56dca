// Stand-in for a Play services measurement internal (the name as in the code, which no published release holds):
// a value source, zza_4 gives the value.
package f6;

public interface g2_2 {
    Object zza_4();
}
