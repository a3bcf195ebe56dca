package com.belririo.talrenix.Activities;

import app.callbacks.ActionClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belririo.talrenix.R;

import analytics.AnalyticsTracker;
import prefs.LanguagePrefs;

/**
 * Shown until the user agrees to the privacy policy. The agree button stores "privacy" and opens
 * MainActivity, so later starts go there directly.
 */
public class PrivacyActivity extends AppCompatActivity {
    public AnalyticsTracker eventLogger;
    public LanguagePrefs languageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        languageHelper = new LanguagePrefs(this);
        eventLogger = new AnalyticsTracker(this, 23);
        eventLogger.logEvent("privacy screen : screen shown");
        findViewById(R.id.btn_agree).setOnClickListener(new ActionClickListener(this));
    }
}
