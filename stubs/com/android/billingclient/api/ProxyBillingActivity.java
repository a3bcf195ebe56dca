// Stand-in for Google Play Billing's ProxyBillingActivity (com.android.billingclient:billing), which
// no registry here serves. It would show Play's purchase screen; with no billing service there is
// nothing to show, so it finishes at once and no purchase is made.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
