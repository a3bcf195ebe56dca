/*
 * Checks the premium screen's close button, its price label and its purchase button. open builds a
 * fresh InAppActivity for each test. The price test passes item details straight to an
 * AdCallbackHandler wrapping the screen's premiumManager, then presses purchase with no connected
 * billing client. It then checks that no screen opened and that premium and isadsfree stay false.
 */
package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.belririo.talrenix.Activities.InAppActivity;

import app.callbacks.AdCallbackHandler;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The premium screen's close, price and buy. */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    private static InAppActivity open() {
        InAppActivity inApp = Robolectric.buildActivity(InAppActivity.class).setup().get();
        // Idling runs whatever the screen posted while starting, before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return inApp;
    }

    @Test
    public void closeFinishes() {
        InAppActivity inApp = open();
        inApp.findViewById(R.id.iv_cross).performClick();
        assertTrue(inApp.isFinishing());
    }

    // The item's details show their price; buying against the unpaid billing stand-in buys nothing.
    @Test
    public void priceArrivesAndBuyLeavesTheUserUnpaid() throws Exception {
        InAppActivity inApp = open();
        TextView price = inApp.findViewById(R.id.tv_price);
        // The label is empty until item details arrive.
        assertEquals("", price.getText().toString());
        // The details are parsed from JSON; price is the field the label must show.
        SkuDetails item = new SkuDetails("{\"productId\":\"ads_free\",\"type\":\"inapp\",\"price\":\"$1.99\"}");
        // The handler is built on the screen's own premiumManager, so the loaded details reach
        // this screen's label.
        new AdCallbackHandler(inApp.premiumManager).onSkuDetailsLoaded(new w2.e_2(), Collections.singletonList(item));
        assertEquals("$1.99", price.getText().toString());

        inApp.findViewById(R.id.btn_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The flow ran and ended at the unconnected client: no buy screen opens.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.startsWith("Purchase flow ended")));
        // Nothing opened, the screen stays up, and neither the manager nor the isadsfree pref in
        // talrenix records a purchase.
        assertNull(shadowOf(inApp).getNextStartedActivity());
        assertFalse(inApp.isFinishing());
        assertFalse(inApp.premiumManager.isPremium());
        assertFalse(inApp.getSharedPreferences("talrenix", Context.MODE_PRIVATE).getBoolean("isadsfree", false));
    }
}
