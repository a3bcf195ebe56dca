// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds):
// combines the signals of its futures into the input; the stand-in adds none and gives the input back.
package app.activeview;

import java.util.List;
import java.util.function.Function;

public final class x20 implements Function<Object, Object> {
    private final Object input;
    public x20(List<ra1> futures, Object input) { this.input = input; }
    @Override public Object apply(Object ignored) { return input; }
}
