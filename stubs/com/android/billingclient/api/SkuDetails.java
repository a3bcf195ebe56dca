// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing), which no
// registry here serves: one item's details, built from the JSON the billing service sends.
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
