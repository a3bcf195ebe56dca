// Stand-in for a Play services measurement internal (the name as in the code, which no published
// release holds): flags; t0 is off by default.
package j6;

public final class t2_2 {
    public static final Object t0 = Boolean.FALSE;
}
