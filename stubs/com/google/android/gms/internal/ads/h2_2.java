// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the ad
// web view. It runs no script: it keeps each message it is sent, in order, as "name data".
package com.google.android.gms.internal.ads;

import app.activeview.tv;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class h2_2 implements tv {
    public final List<String> sent = new ArrayList<>();
    @Override public void D(String event, JSONObject data) { sent.add(event + " " + data); }
    public void r(String name, Map<String, ?> params) { sent.add(name + " " + params); }
}
