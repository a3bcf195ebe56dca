package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.PrivacyActivity;
import com.belririo.talrenix.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app starts at SplashActivity, asks for privacy consent once, then opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // The stored language is applied, the splash layout shown, and the interstitial's no-fill
    // answer sends a first-time user on to PrivacyActivity.
    @Test
    public void firstStartShowsSplashThenPrivacyOnceTheAdFails() {
        prefs().edit().putString("languageCode", "de").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        // Only the ad's load callback opens the next screen without CLEAR_TOP.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(splash.isFinishing());
    }

    // Agree logs the event, stores privacy=true and opens MainActivity.
    @Test
    public void agreeStoresConsentAndOpensMain() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.btn_agree).performClick();
        assertTrue(prefs().getBoolean("privacy", false));
        assertEquals(MainActivity.class.getName(), next(privacy));
        assertTrue(privacy.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("privacy screen : agree clicked")));
    }

    // Once privacy is accepted, the no-fill answer opens MainActivity.
    @Test
    public void nextStartOpensMainDirectly() {
        prefs().edit().putBoolean("privacy", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    // An ad-free user asks for no interstitial: the splash moves on at once, clearing the stack.
    @Test
    public void adFreeStartSkipsTheAd() {
        prefs().edit().putBoolean("privacy", true).putBoolean("isadsfree", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
