// Stand-in for a Google Mobile Ads SDK internal (name as in the code): a serialized proto (Tink's ByteString form,
// shaded into the SDK); a type only.
package app.activeview;

public final class li1 {}
