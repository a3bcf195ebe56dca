// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): Tink's
// KeyData proto, shaded into the SDK: y() starts a builder, B, C and D set the type url, the key value and the key
// material type.
package app.activeview;

import com.google.android.gms.internal.ads.c9_2;

public final class bg1 {
    public String typeUrl;
    public li1 value;
    public c9_2 keyMaterialType;
    public static gj1 y() { return new gj1(); }
    public static void B(bg1 data, String typeUrl) { data.typeUrl = typeUrl; }
    public static void C(bg1 data, li1 value) { data.value = value; }
    public static void D(bg1 data, c9_2 keyMaterialType) { data.keyMaterialType = keyMaterialType; }
}
