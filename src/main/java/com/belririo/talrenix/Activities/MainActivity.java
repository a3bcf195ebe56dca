package com.belririo.talrenix.Activities;

import app.callbacks.DismissClickListener;
import app.callbacks.InstallStateListener;
import app.callbacks.LanguageConfirmListener;
import app.callbacks.LanguageIndexListener;
import app.callbacks.MainMenuClickListener;
import app.callbacks.MainNativeAdListener;
import app.callbacks.MainOptionsClickListener;
import app.callbacks.MultiActivityAdListener;
import app.callbacks.RatingChangeListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.belririo.talrenix.R;

import java.util.Locale;

import analytics.AnalyticsTracker;
import preferences.AdManager;
import prefs.LanguagePrefs;

/**
 * The options screen every flow returns to: the CV maker, the letters, interview questions,
 * downloads and the premium screen, with a drawer that also holds language, rating and feedback.
 */
public class MainActivity extends AppCompatActivity {
    // The languages LanguageConfirmListener knows, in its row order.
    public static final String[] LANGUAGES = {"English", "German (Deutsche)", "Spanish (Español)", "French (français)",
            "Hindi (हिंदी)", "Malaysian (Melayu)", "Dutch (Nederlands)", "Philippines (Pilipinas)", "Urdu (اردو)", "Arabic (عربى)"};

    public AnalyticsTracker analytics;
    public LanguagePrefs languageHelper;
    public AdManager adManager;
    // The row picked in the language dialog.
    public int langIndex;
    public DrawerLayout drawerLayout;
    public View drawerView;
    // The exit dialog.
    public AlertDialog dialog;
    public AppUpdateManager appUpdateManager;
    public InstallStateListener installStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageHelper = new LanguagePrefs(this);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(languageHelper.getLanguage()));
        resources.updateConfiguration(config, dm);

        setContentView(R.layout.activity_main);
        analytics = new AnalyticsTracker(this, 23);
        analytics.logEvent("options screen : screen shown");
        adManager = new AdManager(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerView = findViewById(R.id.nav_view);
        ((NavigationView) drawerView).setNavigationItemSelectedListener(new MainNativeAdListener(this, 0));

        findViewById(R.id.btn_menu).setOnClickListener(new MainOptionsClickListener(this, 1));
        findViewById(R.id.btn_premium).setOnClickListener(new MainOptionsClickListener(this, 0));
        findViewById(R.id.btn_create_cv).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.btn_cover_letter).setOnClickListener(new MainOptionsClickListener(this, 2));
        findViewById(R.id.btn_resignation_letter).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.btn_promotional_letter).setOnClickListener(new MainOptionsClickListener(this, 3));
        findViewById(R.id.btn_interview).setOnClickListener(new MainMenuClickListener(this, 4));
        findViewById(R.id.btn_downloads).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.btn_saved).setOnClickListener(new MainOptionsClickListener(this, 4));
        findViewById(R.id.btn_feedback).setOnClickListener(new MainMenuClickListener(this, 1));

        // Only a non-premium user gets the native ad in fl_adplaceholder.
        if (!adManager.isPremium()) {
            new AdLoader.Builder(this, getString(R.string.nativeAd))
                    .forNativeAd(new MainNativeAdListener(this, 1))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }

        // The store answers with the update state; where no store answers, nothing happens.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        installStateListener = new InstallStateListener(this);
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MultiActivityAdListener(this));
    }

    @Override
    public void onDestroy() {
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    /**
     * Back closes an open drawer; otherwise it asks whether to leave the app.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(drawerView);
            return;
        }
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        // Yes finishes the activity, No dismisses this dialog.
        dialogView.findViewById(R.id.btn_exit_yes).setOnClickListener(new MainMenuClickListener(this, 5));
        dialogView.findViewById(R.id.btn_exit_no).setOnClickListener(new MainOptionsClickListener(this, 5));
        dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialog.show();
    }

    /**
     * A single-choice list of the languages, starting at the stored row. OK stores the choice and
     * restarts the app.
     */
    public void showLanguageDialog() {
        analytics.logEvent("options screen : language clicked");
        langIndex = languageHelper.preferences.getInt("langIndex", 0);
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_language)
                .setSingleChoiceItems(LANGUAGES, langIndex, new LanguageIndexListener(this))
                .setPositiveButton(android.R.string.ok, new LanguageConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, DismissClickListener.INSTANCE)
                .show();
    }

    /**
     * A rating bar: a high rating opens the store page, a low one the feedback mail.
     */
    public void showRateDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        RatingBar ratingBar = dialogView.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        new AlertDialog.Builder(this).setView(dialogView).show();
    }

    /**
     * Opens a mail app with a feedback message about this app.
     */
    public void sendMail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No mail app found", Toast.LENGTH_SHORT).show();
        }
    }
}
