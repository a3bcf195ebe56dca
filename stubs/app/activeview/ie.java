// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a provider; zza gives its component.
package app.activeview;

public interface ie {
    je zza();
}
