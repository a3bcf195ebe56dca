/*
 * Declares a typed conversion from a raw value to the target type P.
 */
package app.activeview;

public interface ValueConverter<B, P> {
    Class<B> getSourceClass();

    Class<P> getTargetClass();

    P convert(com.google.android.gms.internal.ads.i1_2 value);
}
