// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a flag.
// No flag values are served, so d(source) gives its default.
package app.activeview;

public final class ro<T> {
    private final T defaultValue;
    public ro(T defaultValue) { this.defaultValue = defaultValue; }
    public T d(Object source) { return defaultValue; }
}
