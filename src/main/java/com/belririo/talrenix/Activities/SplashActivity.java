/*
 * Chooses the first screen after launch: MainActivity once the "privacy" flag is stored,
 * PrivacyActivity otherwise. Before inflating its layout, it applies the language from
 * LanguagePrefs to the app resources. Premium or offline users move on at once through
 * navigateNext. Online non-premium users wait while SplashAdLoadCallback loads an interstitial.
 * openNextScreen picks the screen from a status code instead of the stored flag.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.SplashAdLoadCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belririo.talrenix.R;

import prefs.LanguagePrefs;

import java.util.Locale;

import preferences.AdManager;

import app.activeview.q9_2;

import analytics.AnalyticsTracker;

public class SplashActivity extends Activity {

    public AdManager prefsHelper;
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_POSITION = 0;
    public LanguagePrefs languagePrefs;

    /**
     * finish() only marks the activity to close, so the intent below is still built and started.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the target in
     * the task.
     */
    public final void navigateNext() {
        Intent intent;
        finish();
        if (languagePrefs.preferences.getBoolean("privacy", false)) {
            intent = new Intent(SplashActivity.this, MainActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, PrivacyActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languagePrefs = new LanguagePrefs(this);
        prefsHelper = new AdManager(this);

        // The locale is applied before setContentView so that the layout is inflated with strings
        // for the stored language.
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(languagePrefs.getLanguage()));
        resources.updateConfiguration(config, dm);

        setContentView(R.layout.activity_splash);

        if (!prefsHelper.isPremium()) {
            boolean isConnectedToNetwork = false;
            try {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    // A device that lacks one of these network types has no NetworkInfo for it.
                    NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    isConnectedToNetwork = (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                            || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
                }
            } catch (Exception ignored) {
            }
            if (isConnectedToNetwork) {
                String adUnitId = getString(R.string.insters_splash);
                SplashAdLoadCallback adLoadCallback = new SplashAdLoadCallback(this);
                InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), adLoadCallback);
            } else {
                navigateNext();
            }
        } else {
            navigateNext();
        }

        // navigateNext does not return from onCreate, so the topic subscription and the analytics
        // event below run on every path. A failed subscription is only printed.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("tecno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker analytics = new AnalyticsTracker(this, 23);
        analytics.logEvent("Splash screen : screen shown");
        new q9_2(1);
    }

    /**
     * A status of 1 opens MainActivity and any other value opens PrivacyActivity. Unlike
     * navigateNext, it adds no intent flags and calls finish after starting the next screen.
     */
    public void openNextScreen(int statusCode) {
        startActivity(statusCode == 1 ? new Intent(SplashActivity.this, MainActivity.class) : new Intent(SplashActivity.this, PrivacyActivity.class));
        finish();
    }
}
