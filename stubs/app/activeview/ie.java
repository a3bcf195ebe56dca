// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release
// holds): a provider; zza gives its component.
package app.activeview;

public interface ie {
    je zza();
}
