/*
 * Hosts a five-step resignation letter form in a tabbed ViewPager and turns the saved answers into
 * a PDF. Each step fragment except the closing one gets this activity as its StepNavigator, so
 * calling next() moves the pager forward one page. The form data travels through the
 * SharedPreferences file "talrenix": generateResignationPdf reads the resignation_* keys, builds a
 * ResignationTemplate, writes it to a cache file and passes the path and the template to
 * CVViewActivity. For non-premium users who are online, onCreate shows a blocking loading dialog
 * and requests an interstitial and a native ad; for everyone else it hides the ad container.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.ActionClickListener;
import app.callbacks.AdCallbackHandler;
import app.callbacks.ResignationAdLoadCallback;
import app.callbacks.ScreenClickListener;
import app.callbacks.WindowBackgroundHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.cv.ui.TabsPagerAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.belririo.talrenix.R;

import app.model.ClosingDetailsFragment;
import app.model.EmployerDetailsFragment;
import app.model.ResignationBodyFragment;
import app.model.ResignationOpeningFragment;
import app.model.ResignationPersonalFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import model.ResignationTemplate;

import navigation.StepNavigator;
import analytics.AnalyticsTracker;

import preferences.AdManager;
import resignation.TemplateWriterTwo;
import v4.d_2;
import app.activeview.bm;
import app.activeview.il;
import app.activeview.iz;
import app.activeview.jl;
import app.activeview.ll;
import app.activeview.q9_2;
import app.activeview.qn;
import app.activeview.rn;
import app.activeview.uk;
import app.activeview.xn;
import app.activeview.yn;
import app.activeview.yw;

public class ResignationLetterActivity extends AppCompatActivity implements StepNavigator {

    public Button generateButton;
    public ViewPager viewPager;
    public TabsPagerAdapter tabAdapter;
    public TabLayout tabLayout;
    public MaterialToolbar toolbar;

    public RewardedInterstitialAd rewardedAd;
    public InterstitialAd interstitialAd;
    public AdManager prefsHelper;

    /**
     * Created and shown by showLoadingDialog, which makes it non-cancelable; no method in this
     * class dismisses it.
     */
    public AlertDialog loadingDialog;
    public boolean adLoaded;
    public RelativeLayout adContainer;
    public ResignationOpeningFragment openingDetailsFragment;
    public ClosingDetailsFragment closingDetailsFragment;
    public ResignationBodyFragment letterBodyFragment;
    public ResignationPersonalFragment personalDetailsFragment;
    public EmployerDetailsFragment employerDetailsFragment;
    public AnalyticsTracker analytics;
    public static final int DEFAULT_POSITION = 0;

    /**
     * These three lists run in parallel: index i of each describes tab i. setupTabs reads icons
     * and titles by tab index, so their order and length must match tabFragments.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Integer> tabIcons = new ArrayList<>();
    public ArrayList<Fragment> tabFragments = new ArrayList<>();
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        analytics.logEvent("Resignation Letter screen : back pressed");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resignation_letter);

        // Created before the ad block because isPremium decides whether any ad is requested.
        prefsHelper = new AdManager(this);

        // Initialize fragments
        personalDetailsFragment = new ResignationPersonalFragment();
        personalDetailsFragment.navigator = this;
        employerDetailsFragment = new EmployerDetailsFragment();
        employerDetailsFragment.navigator = this;
        openingDetailsFragment = new ResignationOpeningFragment();
        openingDetailsFragment.navigator = this;
        // The closing fragment is the last tab and is the only one given no navigator here, so it
        // cannot call next() through this activity.
        closingDetailsFragment = new ClosingDetailsFragment();
        letterBodyFragment = new ResignationBodyFragment();
        letterBodyFragment.navigator = this;

        // Initialize tab data
        if (tabIcons.size() == DEFAULT_POSITION) {
            tabIcons.add(R.drawable.profile_tab_icon);
            tabIcons.add(R.drawable.employer_details_tab_icon);
            tabIcons.add(R.drawable.starting_tab_icon);
            tabIcons.add(R.drawable.body_tab_icon);
            tabIcons.add(R.drawable.closing_tab_icon);
        }

        if (tabTitles.size() == DEFAULT_POSITION) {
            tabTitles.add(getString(R.string.personal_details));
            tabTitles.add("Employer Details");
            tabTitles.add("Opening Details");
            tabTitles.add("Letter Body");
            tabTitles.add("Closing Details");
        }

        if (tabFragments.size() == DEFAULT_POSITION) {
            tabFragments.add(personalDetailsFragment);
            tabFragments.add(employerDetailsFragment);
            tabFragments.add(openingDetailsFragment);
            tabFragments.add(letterBodyFragment);
            tabFragments.add(closingDetailsFragment);
        }

        if (tabTitles.size() == DEFAULT_POSITION) {
            tabTitles.add(getString(R.string.personal_details));
            tabTitles.add("Employer Details");
            tabTitles.add("Opening Details");
            tabTitles.add("Letter Body");
            tabTitles.add("Closing Details");
        }

        // Set up views
        viewPager = findViewById(R.id.viewPager_resignation_letter);
        toolbar = findViewById(R.id.toolbar_resignation_letter);
        tabLayout = findViewById(R.id.tabLayout_resignation_letter);
        generateButton = findViewById(R.id.btnGenerate_resignation_letter);

        // Set up adapter and view pager
        tabAdapter = new TabsPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        // This is the same preference file that generateResignationPdf reads its resignation_*
        // keys from.
        prefs = getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page. setupTabs styles those tabs, so it
        // must run after this call; run earlier, it would find no tabs.
        tabLayout.setupWithViewPager(viewPager);

        // Set up ads
        adContainer = findViewById(R.id.lay_resignation_ad);
        analytics = new AnalyticsTracker(this, 23);
        new q9_2(1);

        analytics.logEvent("Resignation Letter screen : screen shown");
        // Ads are requested only when the user is not premium and isOnline finds a connected
        // mobile or Wi-Fi network. If either check fails, the ad container is hidden instead.
        if (!prefsHelper.isPremium() && isOnline()) {
            // The dialog is shown before the loads start, and the user cannot cancel it.
            showLoadingDialog();
            ResignationAdLoadCallback adLoadCallback = new ResignationAdLoadCallback(this);
            String adUnitId = getString(R.string.interstitial_full_screen);
            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), adLoadCallback);

            // Build the native ad loader and request an ad
            String nativeAdUnitId = getString(R.string.nativeAd);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "context cannot be null");
            jl clientFactory = ll.f.b;
            yw adapterCreator = new yw();
            bm adLoaderBuilder = (bm) new il(clientFactory, this, nativeAdUnitId, adapterCreator, 0).d(this, false);
            AdCallbackHandler nativeAdHandler = new AdCallbackHandler(this);
            // Each RemoteException in this block is logged and does not stop onCreate. A failed
            // listener registration or a failed load leaves the screen usable. A failed build
            // falls back to a loader made from a new yn instance.
            try {
                adLoaderBuilder.D3(new iz(nativeAdHandler));
            } catch (RemoteException e) {
                s.b_2.l("Failed to add google native ad listener", e);
            }
            d_2 adLoader;
            try {
                adLoader = new d_2(this, adLoaderBuilder.b(), uk.a);
            } catch (RemoteException e) {
                s.b_2.i("Failed to build AdLoader.", e);
                yn fallbackLoader = new yn();
                adLoader = new d_2(this, new xn(fallbackLoader), uk.a);
            }
            qn requestBuilder = new qn();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            rn adRequest = new rn(requestBuilder);
            try {
                adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                s.b_2.i("Failed to load ad.", e);
            }
            // The container becomes visible as soon as the request is sent, before any ad arrives.
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        toolbar.setNavigationOnClickListener(new ActionClickListener(this));
        setupTabs();

        generateButton.setOnClickListener(new ScreenClickListener(this));
    }

    /**
     * Replaces each tab's view with an inflated tab_item that holds the icon and title at the same
     * index. It then colors the selected tab's title with colorPrimary. At startup the pager is on
     * page 0, so tab 0 gets the primary color and the other four keep the layout's color until the
     * listener recolors them.
     */
    private void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
            TextView titleView = tabView.findViewById(R.id.tvTitle);
            ImageView ivIcon = tabView.findViewById(R.id.ivTab);
            // tabIcons.get(i) would throw if the adapter produced more tabs than there are icons;
            // both lists hold five entries here.
            ivIcon.setImageResource(tabIcons.get(i));
            titleView.setText(tabTitles.get(i));
            tab.setCustomView(tabView);
        }
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        View selectedTabView = selectedTab.getCustomView();
        if (selectedTabView != null) {
            ((TextView) selectedTabView.findViewById(R.id.tvTitle)).setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();
                if (tabItem != null) {
                    TextView titleView = tabItem.findViewById(R.id.tvTitle);
                    titleView.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();
                if (tabItem != null) {
                    TextView titleView = tabItem.findViewById(R.id.tvTitle);
                    titleView.setTextColor(getResources().getColor(R.color.greyTextClr));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Handle tab reselection
            }
        };
        // Register the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void next() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Returns true only when the mobile or the Wi-Fi network reports CONNECTED. A network type the
     * device lacks (getNetworkInfo returns null) counts as not connected; any exception returns
     * false.
     */
    public boolean isOnline() {
        boolean isConnected = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Example: if the device has no cellular radio, mobileInfo is null; with Wi-Fi
                // CONNECTED the second half is false. The whole condition is then false, so the
                // method sets isConnected and returns true.
                if ((mobileInfo == null || mobileInfo.getState() != NetworkInfo.State.CONNECTED)
                        && (wifiInfo == null || wifiInfo.getState() != NetworkInfo.State.CONNECTED)) {
                    return isConnected;
                }
                isConnected = true;
            }
        } catch (Exception ignored) {
        }

        return isConnected;
    }

    /**
     * Every resignation_* key defaults to an empty string, so unanswered steps give blank parts of
     * the letter rather than an error.
     */
    public final void generateResignationPdf() {
        // The employer phone is included only when its number is non-empty. Country code 44 with
        // phone 7700 gives "+44 7700", and an empty phone gives "". The personal phone has no such
        // check, so empty values still give "+ ".
        String employerPhoneNumber = !prefs.getString("resignation_e_phone", "").isEmpty() ? "+" + prefs.getString("resignation_e_countrycode", "") + " " + prefs.getString("resignation_e_phone", "") : "";
        ResignationTemplate resignationTemplate = new ResignationTemplate(prefs.getString("resignation_p_fname", ""), prefs.getString("resignation_p_lname", ""), "+" + prefs.getString("resignation_p_countrycode", "") + " " + prefs.getString("resignation_p_phone", ""), prefs.getString("resignation_p_email", ""), prefs.getString("resignation_p_address", ""), prefs.getString("resignation_e_name", ""), prefs.getString("resignation_e_designation", ""), employerPhoneNumber, prefs.getString("resignation_e_email", ""), prefs.getString("resignation_e_address", ""), prefs.getString("resignation_opening_salutation", ""), prefs.getString("resignation_opening_paragraph", ""), prefs.getString("resignation_body", ""), prefs.getString("resignation_closing_paragraph", ""), prefs.getString("resignation_closing_salutation", ""), prefs.getString("resignation_date", ""));
        File directory = getCacheDir();
        // The current millisecond count in the name keeps files from separate runs apart inside
        // the cache directory.
        File file = new File(directory, "CV_" + System.currentTimeMillis() + ".pdf");
        Intent intent = new Intent(ResignationLetterActivity.this, CVViewActivity.class);
        // A write failure is shown as a short toast, and no viewer is started.
        try {
            TemplateWriterTwo.write(file, resignationTemplate);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The viewer receives the file path, the icon mode "save", the template object and the
        // value 21 under "temp". These extras are added only after the write has succeeded.
        intent.putExtra("path", file.getAbsolutePath());
        intent.putExtra("icon", "save");
        intent.putExtra("resignation_template", resignationTemplate);
        intent.putExtra("temp", 21);
        startActivity(intent);
    }

    /**
     * Inflates custom_dialog_loading into a dialog and passes 0 with its window to
     * WindowBackgroundHelper. It shows the dialog and then makes it non-cancelable. The reference
     * stays in loadingDialog.
     */
    public void showLoadingDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_loading, null);
        dialogBuilder.setView(layoutView);
        loadingDialog = dialogBuilder.create();
        WindowBackgroundHelper.setWindowBackground(0, loadingDialog.getWindow());
        loadingDialog.show();
        loadingDialog.setCancelable(false);
    }
}
