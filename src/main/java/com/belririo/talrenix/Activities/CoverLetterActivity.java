/*
 * Hosts a five-step cover-letter form in a tabbed ViewPager and turns the saved answers into a
 * PDF. onCreate builds the five step fragments, giving all but the closing one this activity as
 * their StepNavigator, whose next() advances the pager. It fills parallel icon and title lists and
 * gives each tab a custom view whose title colour follows selection. A native ad is requested only
 * for non-premium users with a mobile or Wi-Fi connection. generateCoverLetterPdf reads the letter
 * fields from the "talrenix" preferences, renders them into a cache file and opens that file in
 * CVViewActivity in "save" mode.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.ActionClickListener;
import app.callbacks.AdCallbackHandler;
import app.callbacks.ScreenClickListener;

import android.app.AlertDialog;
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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.cv.ui.TabsPagerAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.belririo.talrenix.R;

import app.coverletter.CoverClosingDetailsFragment;
import app.coverletter.CoverLetterBodyFragment;
import app.coverletter.EmployerDetailsFragment;
import app.coverletter.OpeningDetailsFragment;
import app.coverletter.PersonalDetailsFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.activeview.il;
import app.activeview.xn;
import app.activeview.qn;
import app.activeview.rn;
import app.activeview.jl;
import app.activeview.ll;
import app.activeview.uk;
import app.activeview.yn;
import app.activeview.yw;
import app.activeview.q9_2;
import app.activeview.bm;
import app.activeview.iz;

import navigation.StepNavigator;
import preferences.AdManager;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import analytics.AnalyticsTracker;
import coverletter.PdfGenerator;
import model.CoverLetterTemplate;

public class CoverLetterActivity extends AppCompatActivity implements StepNavigator {
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Button generateButton;
    public TabsPagerAdapter pagerAdapter;
    public PersonalDetailsFragment profileFragment;
    public EmployerDetailsFragment employerFragment;
    public OpeningDetailsFragment openingFragment;
    public CoverClosingDetailsFragment closingFragment;
    public CoverLetterBodyFragment bodyFragment;
    public SharedPreferences prefs;
    /**
     * imageIds, tabTitles and fragments are parallel lists: index i gives tab i its icon, title
     * and page, so all three must keep the same order and length.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList();
    public AlertDialog dialog;
    public AnalyticsTracker analytics;
    public boolean adsShown = false;
    public AdManager adManager;
    public RelativeLayout adContainer;
    public RewardedInterstitialAd rewardedAd;

    public static final int DEFAULT_TAB = 0;

    @Override
    public void onBackPressed() {

        analytics.logEvent("Cover Letter screen : back pressed");
          // Logged before super.onBackPressed(), so the event is recorded before leaving.
          super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_letter);
        adManager = new AdManager(this);
        adContainer = findViewById(R.id.lay_cover_letter);
        profileFragment = new PersonalDetailsFragment();
        profileFragment.navigator = this;
        employerFragment = new EmployerDetailsFragment();
        employerFragment.navigator = this;
        openingFragment = new OpeningDetailsFragment();
        openingFragment.navigator = this;
        // The closing step is the last page and the only step not given a navigator.
        closingFragment = new CoverClosingDetailsFragment();
        bodyFragment = new CoverLetterBodyFragment();
        bodyFragment.navigator = this;

        // Each list is filled only when empty, so entries already present are never duplicated.
        if (imageIds.size() == 0) {
            imageIds.add(R.drawable.profile_tab_icon);
            imageIds.add(R.drawable.employer_details_tab_icon);
            imageIds.add(R.drawable.starting_tab_icon);
            imageIds.add(R.drawable.body_tab_icon);
            imageIds.add(R.drawable.closing_tab_icon);
        }
        if (tabTitles.size() == 0) {
            tabTitles.add(getString(R.string.personal_details));
            tabTitles.add("Employer Details");
            tabTitles.add("Opening Details");
            tabTitles.add("Letter Body");
            tabTitles.add("Closing Details");
        }
        // Page order is profile, employer, opening, body, closing, matching the titles and icons
        // above index by index.
        if (fragments.size() == 0) {
            fragments.add(profileFragment);
            fragments.add(employerFragment);
            fragments.add(openingFragment);
            fragments.add(bodyFragment);
            fragments.add(closingFragment);
        }
        if (tabTitles.size() == 0) {
            tabTitles.add(getString(R.string.personal_details));
            tabTitles.add("Employer Details");
            tabTitles.add("Opening Details");
            tabTitles.add("Letter Body");
            tabTitles.add("Closing Details");
        }
        viewPager = findViewById(R.id.viewPager_cover_letter);
        toolbar = findViewById(R.id.toolbar_cover_letter);
        tabLayout = findViewById(R.id.tabLayout_cover_letter);
        generateButton = findViewById(R.id.btnGenerate_cover_letter);

        // The adapter gets the pages and titles; setupWithViewPager then creates one tab per page,
        // and the loop below decorates each one.
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        prefs = getSharedPreferences("talrenix", MODE_PRIVATE);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

         analytics=new AnalyticsTracker(this, 23);
        new q9_2(1);
        analytics.logEvent("Cover Letter screen : screen shown");

 // Load a native ad only when ads are enabled and a network is available
 if (!adManager.isPremium() && isNetworkAvailable()) {
     String nativeAdUnitId = getString(R.string.nativeAd);
     com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "context cannot be null");
     jl serviceClient = ll.f.b;
     yw adapterCreator = new yw();
     // The builder's result is cast and kept as the handle that both the listener registration and
     // the loader construction below use.
     bm nativeAdHandle = (bm) new il(serviceClient, this, nativeAdUnitId, adapterCreator, 0).d(this, false);
     AdCallbackHandler adCallbackHandler = new AdCallbackHandler(this);
     try {
         // If registering the listener fails, the error is only logged and loading goes on without
         // it.
         nativeAdHandle.D3(new iz(adCallbackHandler));
     } catch (RemoteException e) {
         s.b_2.l("Failed to add google native ad listener", e);
     }
     v4.d_2 adLoader;
     try {
         // If building the loader from the handle fails, a fallback loader is built around a fresh
         // stub, so the request below still has a loader to go through.
         adLoader = new v4.d_2(this, nativeAdHandle.b(), uk.a);
     } catch (RemoteException e2) {
         s.b_2.i("Failed to build AdLoader.", e2);
         yn adStubCore = new yn();
         adLoader = new v4.d_2(this, new xn(adStubCore), uk.a);
     }
     qn builder = new qn();
     builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

     rn adRequest = new rn(builder);
     try {
         // A failed load is only logged and does not stop the activity from setting up.
         adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
     } catch (RemoteException e3) {
         s.b_2.i("Failed to load ad.", e3);
     }
     // The container is shown whether or not the load call succeeded.
     adContainer.setVisibility(View.VISIBLE);

 } else {
     // Premium users and devices with no mobile or Wi-Fi connection get no ad request, and the
     // container is hidden.
     adContainer.setVisibility(View.GONE);

 }


        toolbar.setNavigationOnClickListener(new ActionClickListener(this));

        // Relies on the tab count matching the list sizes (5); a tab beyond the lists would throw
        // IndexOutOfBoundsException from imageIds.get(i).
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            // Fails early with a NullPointerException if position i has no tab, before the tab is
            // used below.
            Objects.requireNonNull(tabLayout.getTabAt(i));
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
            TextView tvTitle = (TextView) tabView.findViewById(R.id.tvTitle);
            ImageView imageView = (ImageView) tabView.findViewById(R.id.ivTab);
            imageView.setImageResource(imageIds.get(i));
            tvTitle.setText(tabTitles.get(i));

            tab.setCustomView(tabView);

        }


        // The listener only reacts to later changes, so the initially selected tab is colored
        // here. getCustomView() is null when no custom view was set.
        View tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView();
        if (tab != null) {
            TextView tv = (TextView) tab.findViewById(R.id.tvTitle);
            tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // Highlight the title of the selected tab and grey out the unselected one
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    TextView tv = (TextView) v.findViewById(R.id.tvTitle);
                    // Deselected titles turn grey; the selected colour is set in onTabSelected
                    // below and for the initial tab above.
                    tv.setTextColor(getResources().getColor(R.color.greyTextClr));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    TextView tv = (TextView) v.findViewById(R.id.tvTitle);
                    tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // The generate button's listener is given this activity, which provides
        // generateCoverLetterPdf.
        generateButton.setOnClickListener(new ScreenClickListener(this));
    }

    @Override
    public void next() {
        // Moves one page forward; on the last page (index 4) ViewPager clamps the request to the
        // last item, so the page stays where it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }


    /**
     * Only mobile and Wi-Fi count as connected. A missing network type (a null NetworkInfo) counts
     * as not connected, and any exception yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Missing preferences read as empty strings, so a letter is still built when some steps were
     * left blank.
     */
    public void generateCoverLetterPdf() {
        String employerPhone = "";
        // The employer phone is added only when a number is stored. Any "+" in the code is
        // stripped and one is prefixed, so code "44" or "+44" with phone "7700" both give "+44
        // 7700".
        if (!prefs.getString("cover_e_phone", "").isEmpty()) {
            // Generate stores this code with its "+" and the tab without it, so the "+" is added once.
            employerPhone += '+' + prefs.getString("cover_e_countrycode", "").replace("+", "") + " " + prefs.getString("cover_e_phone", "");
        }
        // Arguments follow the CoverLetterTemplate constructor order: personal fields, employer
        // fields, opening, body, closing, then date. The personal phone is built as "+" + code + "
        // " + phone; for example, "91" and "98765" give "+91 98765".
        CoverLetterTemplate coverTemplate = new CoverLetterTemplate(prefs.getString("cover_p_fname", ""), prefs.getString("cover_p_lname", ""), "+" + prefs.getString("cover_p_countrycode", "") + " " + prefs.getString("cover_p_phone", ""), prefs.getString("cover_p_email", ""),
                prefs.getString("cover_p_address", ""), prefs.getString("cover_e_name", ""), prefs.getString("cover_e_designation", ""), employerPhone, prefs.getString("cover_e_email", ""),
                prefs.getString("cover_e_address", ""), prefs.getString("cover_opening_salutation", ""), prefs.getString("cover_opening_paragraph", ""), prefs.getString("cover_body", ""), prefs.getString("cover_closing_paragraph", ""), prefs.getString("cover_closing_salutation", ""), prefs.getString("cover_date", ""));


        Intent ourIntent = new Intent(this, CVViewActivity.class);

        File cacheDir = getCacheDir();
        // The file is named after the current time in milliseconds, for example "CV_123.pdf", so
        // renders in different milliseconds get separate files in the app cache.
        File file = new File(cacheDir, "CV_" + System.currentTimeMillis() + ".pdf");
        try {
            // A failed render is shown as a short toast, and no viewer is opened.
            PdfGenerator.generate(file, coverTemplate);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            return;

        }
        ourIntent.putExtra("path", file.getAbsolutePath());
        // "save" makes the viewer show only its save button and delete this cache file on back; 11
        // is the "temp" value this sender uses for cover letters.
        ourIntent.putExtra("icon", "save");
        ourIntent.putExtra("cover_template", coverTemplate);
        ourIntent.putExtra("temp", 11);
        startActivity(ourIntent);
    }
}
