// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing), which is
// served (7.1.1), but the app reads its R8 names (SkuDetails' b and c(), the w2 and g6 internals),
// which no release has: one item's details, built from the JSON the billing service sends.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    // The JSON as received, and the same JSON parsed.
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    // The package name the item belongs to.
    public String c() {
        return b.optString("packageName");
    }
}
