/*
 * Lists files saved by the app: when a Documents subfolder exists, onCreate hands it to a
 * FileTaskRunnable on a new thread. Non-premium users first see a non-cancelable loading dialog
 * while an interstitial is requested through SavedPdfsAdLoadCallback. The "from" intent extra,
 * read in onCreate, decides in onBackPressed whether back behaves normally or restarts
 * MainActivity as a fresh task.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.FileTaskRunnable;
import app.callbacks.ScreenClickListener;
import app.callbacks.SavedPdfsAdLoadCallback;
import app.callbacks.WindowBackgroundHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belririo.talrenix.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import preferences.AdManager;
import app.activeview.q9_2;
import analytics.AnalyticsTracker;

public class SavedPdfs extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    public AdManager prefsHelper;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds the "from" intent extra; it is null when the starting intent has none.
     */
    public String fromScreen;
    public LottieAnimationView animationView;
    public AlertDialog loadingDialog;
    public AnalyticsTracker analytics;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        analytics.logEvent("Saved Pdfs screen : back pressed");
        // Arriving from the "cv" screen, back clears the whole task and starts MainActivity, so
        // none of the earlier screens is returned to. Any other value, or no value, uses the
        // normal back behaviour.
        if (fromScreen != null && fromScreen.equals("cv")) {
            Intent intent = new Intent(SavedPdfs.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_pdfs);
        prefsHelper = new AdManager(this);
        toolbar = findViewById(R.id.saved_toolbar);
        recyclerView = findViewById(R.id.saved_recyclerview);
        animationView = findViewById(R.id.animation);
        analytics = new AnalyticsTracker(this, 23);
        new q9_2(1);
        analytics.logEvent("Saved Pdfs screen : screen shown");
        // No connectivity check is made here, so every non-premium user sees the dialog before the
        // load starts.
        if (!prefsHelper.isPremium()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            View layoutView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_loading, null);
            dialogBuilder.setView(layoutView);
            loadingDialog = dialogBuilder.create();
            WindowBackgroundHelper.setWindowBackground(0, loadingDialog.getWindow());
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            SavedPdfsAdLoadCallback adLoadCallback = new SavedPdfsAdLoadCallback(this);
            String adUnitId = getString(R.string.interstitial_full_screen);
            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), adLoadCallback);
        }
        fromScreen = getIntent().getStringExtra("from");
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this));

        // getExternalStoragePublicDirectory returns the shared Documents directory. The subfolder
        // is only read here, never created, so if it is missing the scan is skipped.
        File externalStorageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Resume Guru");
        if (externalStorageDirectory.exists()) {
            // The scan runs off the main thread; the runnable receives this activity and the
            // folder.
            Thread fileTaskThread = new Thread(new FileTaskRunnable(this, externalStorageDirectory));
            fileTaskThread.start();
        }
    }
}
