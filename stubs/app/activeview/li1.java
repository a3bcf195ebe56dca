// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): a
// serialized proto (Tink's ByteString form, shaded into the SDK); a type only.
package app.activeview;

public final class li1 {}
