// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the signal
// generator: t is its request cache; j4 reports an event, the stand-in sends no report.
package i5;

public final class t_2 {
    public final j_2 t = new j_2();
    public static void j4(t_2 generator, String event, String key, String value) {}
}
