package com.belririo.talrenix.Activities;

import app.callbacks.ActionClickListener;
import app.callbacks.MultiActivityAdListener;
import app.callbacks.ScreenClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.cv.ui.TabsPagerAdapter;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.belririo.talrenix.R;

import promotion.PromotionOpeningFragment;
import promotion.PromotionBodyFragment;
import promotion.PromotionClosingFragment;
import promotion.PromotionCompanyFragment;
import promotion.PromotionEmployeeFragment;

import java.io.File;
import java.util.ArrayList;

import model.PromotionTemplate;
import navigation.StepNavigator;
import preferences.AdManager;
import analytics.AnalyticsTracker;
import resume.ResumeExporter;

import app.activeview.bm;
import app.activeview.il;
import app.activeview.iz;
import app.activeview.jl;
import app.activeview.ll;
import app.activeview.qn;
import app.activeview.rn;
import app.activeview.uk;
import app.activeview.xn;
import app.activeview.yn;
import app.activeview.yw;

/**
 * Five-tab promotional letter form (company, employee, opening, body, closing) over a ViewPager.
 * It is the StepNavigator of the first four tabs. Generate (ActionClickListener kind 4) saves the
 * tabs, checks the required "promotion_*" keys and, after the rewarded-ad gate, calls
 * generateAndPreviewPdf().
 */
public class PromotionalLetterActivity extends AppCompatActivity implements StepNavigator {
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Button generateButton;
    public TabsPagerAdapter pagerAdapter;
    public RelativeLayout adContainer;

    public PromotionCompanyFragment companyFragment;
    public PromotionEmployeeFragment employeeFragment;
    public PromotionOpeningFragment openingFragment;
    public PromotionBodyFragment letterBodyFragment;
    public PromotionClosingFragment closingFragment;

    public ArrayList<Integer> tabIcons = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public SharedPreferences preferences;
    public AnalyticsTracker eventLogger;
    public AdManager premiumStatus;

    /**
     * The non-cancelable loading dialog of the rewarded-ad gate: Generate shows it and the ad
     * callbacks dismiss it.
     */
    public AlertDialog loadingDialog;
    /**
     * Set once the user has earned the reward; the PDF is made when the ad is dismissed.
     */
    public boolean generating = false;
    /**
     * The loaded rewarded interstitial, null while none is loaded or after it was shown.
     */
    public RewardedInterstitialAd rewardedAd;

    @Override
    public void onBackPressed() {
        eventLogger.logEvent("Promotional Letter screen : back pressed");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotional_letter);
        premiumStatus = new AdManager(this);

        // The closing tab is the last one, so it gets no navigator.
        companyFragment = new PromotionCompanyFragment();
        companyFragment.navigator = this;
        employeeFragment = new PromotionEmployeeFragment();
        employeeFragment.navigator = this;
        openingFragment = new PromotionOpeningFragment();
        openingFragment.navigator = this;
        letterBodyFragment = new PromotionBodyFragment();
        letterBodyFragment.navigator = this;
        closingFragment = new PromotionClosingFragment();

        // Index i gives tab i its icon, title and fragment. Generate selects page 0 (company) or
        // page 1 (employee) to show a missing field.
        tabIcons.add(R.drawable.employer_details_tab_icon);
        tabIcons.add(R.drawable.profile_tab_icon);
        tabIcons.add(R.drawable.starting_tab_icon);
        tabIcons.add(R.drawable.body_tab_icon);
        tabIcons.add(R.drawable.closing_tab_icon);

        tabTitles.add("Company Details");
        tabTitles.add("Employee Details");
        tabTitles.add("Opening Details");
        tabTitles.add("Letter Body");
        tabTitles.add("Closing Details");

        fragments.add(companyFragment);
        fragments.add(employeeFragment);
        fragments.add(openingFragment);
        fragments.add(letterBodyFragment);
        fragments.add(closingFragment);

        viewPager = findViewById(R.id.viewPager_promotional_letter);
        toolbar = findViewById(R.id.toolbar_promotional_letter);
        tabLayout = findViewById(R.id.tabLayout_promotional_letter);
        generateButton = findViewById(R.id.btnGenerate_promotional_letter);
        adContainer = findViewById(R.id.lay_promotional_ad);

        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        preferences = getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        eventLogger = new AnalyticsTracker(this, 23);
        eventLogger.logEvent("Promotional Letter screen : screen shown");

        // The native ad is requested only when ads are on and a network is available; its
        // listener puts it into fl_adplaceholder.
        if (!premiumStatus.isPremium() && isNetworkAvailable()) {
            String nativeAdUnitId = getString(R.string.nativeAd);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "context cannot be null");
            jl clientFactory = ll.f.b;
            bm adLoaderBuilder = (bm) new il(clientFactory, this, nativeAdUnitId, new yw(), 0).d(this, false);
            MultiActivityAdListener nativeAdListener = new MultiActivityAdListener(this);
            try {
                adLoaderBuilder.D3(new iz(nativeAdListener));
            } catch (RemoteException e) {
                s.b_2.l("Failed to add google native ad listener", e);
            }
            v4.d_2 adLoader;
            try {
                adLoader = new v4.d_2(this, adLoaderBuilder.b(), uk.a);
            } catch (RemoteException e) {
                s.b_2.i("Failed to build AdLoader.", e);
                adLoader = new v4.d_2(this, new xn(new yn()), uk.a);
            }
            rn adRequest = new rn(new qn());
            try {
                adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                s.b_2.i("Failed to load ad.", e);
            }
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        toolbar.setNavigationOnClickListener(new ScreenClickListener(this));
        setupTabs();
        generateButton.setOnClickListener(new ActionClickListener(this));
    }

    private void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
            ((ImageView) tabView.findViewById(R.id.ivTab)).setImageResource(tabIcons.get(i));
            ((TextView) tabView.findViewById(R.id.tvTitle)).setText(tabTitles.get(i));
            tab.setCustomView(tabView);
        }
        // The listener only hears later changes, so the tab selected now is coloured here.
        View selectedTabView = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView();
        if (selectedTabView != null) {
            ((TextView) selectedTabView.findViewById(R.id.tvTitle)).setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // The selected tab's title takes the primary colour, an unselected one turns grey.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();
                if (tabItem != null) {
                    ((TextView) tabItem.findViewById(R.id.tvTitle)).setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();
                if (tabItem != null) {
                    ((TextView) tabItem.findViewById(R.id.tvTitle)).setTextColor(getResources().getColor(R.color.greyTextClr));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void next() {
        // ViewPager clamps the index, so a call from the last tab leaves the pager where it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * True only when the mobile or the Wi-Fi network is CONNECTED. A network type the device lacks
     * (a null NetworkInfo) counts as not connected, and any exception gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Builds the letter from the "promotion_*" preferences, writes it to the cache directory as
     * CV_<millis>.pdf and opens it in CVViewActivity in "save" mode (temp 31).
     */
    public void generateAndPreviewPdf() {
        SharedPreferences p = preferences;
        // Country code "44" and phone "1234" give "+44 1234".
        String phone = "+" + p.getString("promotion_c_countrycode", "") + " " + p.getString("promotion_c_phone", "");
        PromotionTemplate template = new PromotionTemplate(p.getString("promotion_c_name", ""),
                p.getString("promotion_c_department", ""), p.getString("promotion_c_address", ""), phone,
                p.getString("promotion_c_email", ""), p.getString("promotion_c_website", ""),
                p.getString("promotion_date", ""), p.getString("promotion_e_name", ""),
                p.getString("promotion_e_id", ""), p.getString("promotion_e_designation", ""),
                p.getString("promotion_e_cname", ""), p.getString("promotion_e_branch", ""),
                p.getString("promotion_opening_paragraph", ""), p.getString("promotion_body", ""),
                p.getString("promotion_closing_paragraph", ""), p.getString("promotion_closing_salutation", ""),
                p.getString("promotion_hr_name", ""));
        File file = new File(getCacheDir(), "CV_" + System.currentTimeMillis() + ".pdf");
        // As with the other letters, a failed render is shown as a short toast and no viewer opens.
        try {
            ResumeExporter.exportPdf(file, template);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, CVViewActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        intent.putExtra("icon", "save");
        intent.putExtra("promotion_template", template);
        intent.putExtra("temp", 31);
        startActivity(intent);
    }
}
