/*
 * Runs the résumé data-entry screen: a ViewPager of twelve section fragments shown through a
 * TabLayout whose tabs get custom icon-and-title views, plus a toolbar and a Generate button.
 * onCreate applies the saved language before inflating anything. It then fills three index-aligned
 * lists (icons, titles, fragments) and creates one database helper for each of the ten list
 * sections, and only after that wires the adapter, the tabs and the tab colouring listener. Users
 * who are not premium and have a mobile or Wi-Fi connection get a non-cancelable loading dialog
 * while interstitial and native ad loads start; everyone else gets the ad container hidden. The
 * personal-details and profile fragments hold this activity as their StepNavigator and move the
 * pager forward through next().
 */
package com.belririo.talrenix.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belririo.talrenix.R;

import app.callbacks.ActionClickListener;
import app.callbacks.DataAdLoadCallback;
import app.callbacks.MultiActivityAdListener;
import app.callbacks.ScreenClickListener;
import app.callbacks.WindowBackgroundHelper;

import app.resume.db.AchievementDbHelper;
import app.resume.db.CertificationDbHelper;
import app.resume.db.EducationDbHelper;
import app.resume.db.ExperienceDbHelper;
import app.resume.db.InterestDbHelper;
import app.resume.db.LanguageDbHelper;
import app.resume.db.PortfolioDbHelper;
import app.resume.db.ReferenceDbHelper;
import app.resume.db.ProjectDbHelper;
import app.resume.db.SkillDbHelper;

import app.talrenix.ui.AchievementFragment;
import app.talrenix.ui.CertificationsFragment;
import app.talrenix.ui.EducationFragment;
import app.talrenix.ui.ExperienceFragment;
import app.talrenix.ui.InterestFragment;
import app.talrenix.ui.LanguagesFragment;
import app.talrenix.ui.PersonalDetailsFragment;
import app.talrenix.ui.PortfolioFragment;
import app.talrenix.ui.ProfileFragment;
import app.talrenix.ui.ProjectsFragment;
import app.talrenix.ui.ReferenceFragment;
import app.talrenix.ui.SkillsFragment;

import app.cv.ui.TabsPagerAdapter;

import prefs.LanguagePrefs;

import navigation.StepNavigator;

import model.Achievement;
import model.Certification;
import model.Education;
import model.Experience;
import model.Interest;
import model.Language;
import model.PortfolioItem;
import model.Project;
import model.Reference;
import model.Skill;

import preferences.AdManager;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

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

public class DataActivity extends AppCompatActivity implements StepNavigator {


    /**
     * isPremium() is asked in onCreate and again in onBackPressed; a true result skips every ad
     * load, the loading dialog and the interstitial on exit.
     */
    public AdManager premiumManager;
    private static final int NO_FLAGS = 0;

    /**
     * Never assigned inside this class; onBackPressed shows it only once it is non-null, so a back
     * press before any assignment just finishes.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created only on the ad branch of onCreate, so it stays null for premium or offline users;
     * code that dismisses it has to allow for null.
     */
    public AlertDialog loadingDialog;
    public AnalyticsTracker analyticsLogger;
    public LanguagePrefs languagePrefManager;

    public SharedPreferences preferences;

    public PortfolioDbHelper portfolioDbHelper;

    public EducationDbHelper educationDbHelper;

    public ExperienceDbHelper experienceDbHelper;

    public AchievementDbHelper achievementDbHelper;
    public CertificationDbHelper certificationDbHelper;
    public InterestDbHelper interestDbHelper;

    public LanguageDbHelper languageDbHelper;

    public SkillDbHelper skillDbHelper;

    public ProjectDbHelper projectDbHelper;


    public Button btnGenerate;

    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public ReferenceDbHelper referenceDbHelper;

    public RelativeLayout adContainer;

    /**
     * Read twice: the tab loop takes title i for each custom view, and TabsPagerAdapter gets the
     * same list object.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();

    public ArrayList<Integer> icons = new ArrayList<>();

    /**
     * These fragment instances are built by the field initializers before onCreate runs; the same
     * objects are put into fragments, and two of them are later given this activity as navigator.
     */
    public AchievementFragment achievementFragment = new AchievementFragment();
    public PersonalDetailsFragment personalDetailsFragment = new PersonalDetailsFragment();
    public ProfileFragment profileFragment = new ProfileFragment();
    public PortfolioFragment portfolioFragment = new PortfolioFragment();
    public EducationFragment educationFragment = new EducationFragment();
    public ExperienceFragment experienceFragment = new ExperienceFragment();
    public ProjectsFragment projectFragment = new ProjectsFragment();
    public CertificationsFragment certificationsFragment = new CertificationsFragment();
    public SkillsFragment skillFragment = new SkillsFragment();
    public InterestFragment interestsFragment = new InterestFragment();
    public LanguagesFragment languagesFragment = new LanguagesFragment();
    public ReferenceFragment referenceFragment = new ReferenceFragment();


    public ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * The ten item lists are each set to a new empty ArrayList in onCreate, and nothing in this
     * class adds to them.
     */
    public ArrayList<Achievement> achievementItems;


    public ArrayList<Certification> certificationItems;

    public ArrayList<Experience> experienceItems;


    public ArrayList<Education> educationItems;

    public ArrayList<Interest> interestItems;

    public ArrayList<Language> languageItems;

    public ArrayList<PortfolioItem> portfolioItems;

    public ArrayList<Project> projectItems;


    public ArrayList<Reference> referenceItems;

    public ArrayList<Skill> skillItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The stored language is pushed into the Resources configuration before setContentView, so
        // the inflated layout and every getString call below resolve in that language; doing it
        // after inflation would leave the already built views in the previous language.
        languagePrefManager = new LanguagePrefs(this);
        Locale locale = new Locale(languagePrefManager.getLanguage());
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);

        setContentView(R.layout.activity_data);

        premiumManager = new AdManager(this);

        analyticsLogger = new AnalyticsTracker(this, 23);

        new q9_2(1);
        adContainer = findViewById(R.id.lay_dataAd);

        // Sent every time onCreate runs, so a recreated activity, for example after rotation, logs
        // the screen again.
        analyticsLogger.logEvent("Create cv screen : screen shown");
        // Index i in icons, tabTitles and fragments must describe the same tab. The tab loop
        // reads icons.get(i) and tabTitles.get(i) for tab i, so keep all three lists in the same
        // order with the same 12 entries.
        if (icons.size() == 0) {
            icons.add(R.drawable.personal_details_tab_icons);
            icons.add(R.drawable.profile_tab_icon);
            icons.add(R.drawable.portfolio_tab_icon);
            icons.add(R.drawable.educational_tab_icon);
            icons.add(R.drawable.experience_tab_icon);
            icons.add(R.drawable.projects_tab_icon);
            icons.add(R.drawable.certification_tab_icon);
            icons.add(R.drawable.achievement_tab);
            icons.add(R.drawable.skills_tab_icon);
            icons.add(R.drawable.interest_tab_icon);
            icons.add(R.drawable.languages_tab_icon);
            icons.add(R.drawable.reference_tab_icon);
        }

        // Titles are read with getString after the locale switch above, so they follow the saved
        // language rather than the device default.
        if (tabTitles.size() == 0) {
            tabTitles.add(getString(R.string.personal_details));
            tabTitles.add(getString(R.string.profile));
            tabTitles.add(getString(R.string.portfolio));
            tabTitles.add(getString(R.string.education));
            tabTitles.add(getString(R.string.experience));
            tabTitles.add(getString(R.string.projects));
            tabTitles.add(getString(R.string.certifications));
            tabTitles.add(getString(R.string.achievements));
            tabTitles.add(getString(R.string.skills));
            tabTitles.add(getString(R.string.interest));
            tabTitles.add(getString(R.string.languages));
            tabTitles.add(getString(R.string.reference));

        }

        // The soft keyboard stays hidden when this window gains focus, even if a field in the
        // first fragment takes focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // Ads need both conditions: a non-premium user and a connected mobile or Wi-Fi network. If
        // either fails, no dialog is shown, no ad load starts and the else branch hides
        // adContainer.
        if (!premiumManager.isPremium() && isNetworkConnected()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DataActivity.this);


            LayoutInflater inflater = LayoutInflater.from(DataActivity.this);
            // A null parent is passed because the dialog supplies the container once setView
            // attaches the view.
            View dialogView = inflater.inflate(R.layout.custom_dialog_loading, null);
            dialogBuilder.setView(dialogView);
            loadingDialog = dialogBuilder.create();
            WindowBackgroundHelper.setWindowBackground(NO_FLAGS, loadingDialog.getWindow());
            loadingDialog.show();
            // setCancelable(false) is applied after show() but still governs the open dialog: the
            // back key and outside taps cannot dismiss it, so it stays up until code calls dismiss
            // on loadingDialog.
            loadingDialog.setCancelable(false);


            String adUnitId = getString(R.string.interstitial_full_screen);
            AdRequest.Builder builder = new AdRequest.Builder();

            // The interstitial loads asynchronously and DataAdLoadCallback gets the result.
            // onBackPressed shows an ad only once interstitialAd is non-null.
            InterstitialAd.load(this, adUnitId, builder.build(), new DataAdLoadCallback(this));
            String nativeAdUnitId = getString(R.string.nativeAd);

            jl service = ll.f.b;

            bm nativeAdHost = (bm) new il(service, this, nativeAdUnitId, new yw(), 0).d(this, false);

            // The object returned by d(this, false) is cast to bm and given a listener that wraps
            // a MultiActivityAdListener built on this activity. A RemoteException while adding it
            // is only logged, and the code goes on to build and start the loader without that
            // listener.
            MultiActivityAdListener googleNativeAdListener = new MultiActivityAdListener(this);
            try {
                nativeAdHost.D3(new iz(googleNativeAdListener));
            } catch (RemoteException e) {
                s.b_2.l("Failed to add google native ad listener", e);
            }

            // If building the loader from nativeAdHost.b() throws RemoteException, a fallback
            // loader built from xn and yn takes its place, so adLoader is always assigned before
            // the load call.
            v4.d_2 adLoader;
            try {
                adLoader = new v4.d_2(this, nativeAdHost.b(), uk.a);
            } catch (RemoteException e) {
                s.b_2.i("Failed to build AdLoader.", e);
                adLoader = new v4.d_2(this, new xn(new yn()), uk.a);
            }

            final qn requestConfig = new qn();
            requestConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            rn adRequest = new rn(requestConfig);
            try {
                // A RemoteException from the load call is logged and swallowed so onCreate goes on
                // to build the tabs; adContainer is then made visible whether or not that load
                // succeeded.
                adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                s.b_2.i("Failed to load ad.", e);
            }
            adContainer.setVisibility(View.VISIBLE);


        } else {
            adContainer.setVisibility(View.GONE);
        }


        // Same order as icons and the first tabTitles list. The pager adapter shows fragments in
        // this order, so tab i, icon i and title i must match.
        if (fragments.size() == 0) {
            fragments.add(personalDetailsFragment);
            fragments.add(profileFragment);
            fragments.add(portfolioFragment);
            fragments.add(educationFragment);
            fragments.add(experienceFragment);
            fragments.add(projectFragment);
            fragments.add(certificationsFragment);
            fragments.add(achievementFragment);
            fragments.add(skillFragment);
            fragments.add(interestsFragment);
            fragments.add(languagesFragment);
            fragments.add(referenceFragment);
        }

        if (tabTitles.size() == 0) {
            tabTitles.add(getString(R.string.achievements));
            tabTitles.add(getString(R.string.certifications));
            tabTitles.add(getString(R.string.education));
            tabTitles.add(getString(R.string.experience));
            tabTitles.add(getString(R.string.interest));
            tabTitles.add(getString(R.string.languages));
            tabTitles.add(getString(R.string.personal_details));
            tabTitles.add(getString(R.string.profile));
            tabTitles.add(getString(R.string.portfolio));
            tabTitles.add(getString(R.string.projects));
            tabTitles.add(getString(R.string.reference));
            tabTitles.add(getString(R.string.skills));
        }


        btnGenerate = findViewById(R.id.btnGenerate);
        // Same preferences file name as InterviewQuestionsActivity, which reads its "isadsfree"
        // flag from "talrenix".
        preferences = getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        // One helper per list section, each built with this activity as its Context; personal
        // details and profile get no helper here.
        portfolioDbHelper = new PortfolioDbHelper(DataActivity.this);
        educationDbHelper = new EducationDbHelper(this);
        achievementDbHelper = new AchievementDbHelper(this);
        certificationDbHelper = new CertificationDbHelper(this);
        experienceDbHelper = new ExperienceDbHelper(this);
        interestDbHelper = new InterestDbHelper(this);
        languageDbHelper = new LanguageDbHelper(this);
        skillDbHelper = new SkillDbHelper(this);
        projectDbHelper = new ProjectDbHelper(this);
        referenceDbHelper = new ReferenceDbHelper(this);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);


        // The adapter gets the same fragments and tabTitles list objects, not copies made here, so
        // later changes to either list affect what it holds.
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        viewPager.setAdapter(pagerAdapter);

        toolbar = findViewById(R.id.main_toolbar);

        // Custom tab views are applied after this call because it creates the Tab objects that the
        // loop below fetches with getTabAt and counts with getTabCount.
        tabLayout.setupWithViewPager(viewPager);

        achievementItems = new ArrayList<>();
        certificationItems = new ArrayList<>();
        experienceItems = new ArrayList<>();
        educationItems = new ArrayList<>();
        portfolioItems = new ArrayList<>();
        interestItems = new ArrayList<>();
        languageItems = new ArrayList<>();
        projectItems = new ArrayList<>();
        referenceItems = new ArrayList<>();
        skillItems = new ArrayList<>();

        // Only these two fragments get this activity as navigator here; a call to navigator.next()
        // from either moves the pager one page, for example from personalDetailsFragment (0) to
        // profileFragment (1), or from profileFragment (1) to portfolioFragment (2).
        personalDetailsFragment.navigator = this;
        profileFragment.navigator = this;


        // Both listeners receive this activity; the toolbar gets ScreenClickListener and the
        // Generate button ActionClickListener.
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this));
        btnGenerate.setOnClickListener(new ActionClickListener(this));


        // Replaces each tab's default view with tab_item. icons and tabTitles must hold at least
        // getTabCount() entries, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {


            TabLayout.Tab tab = tabLayout.getTabAt(i);


            // A missing tab fails here with a NullPointerException instead of later inside
            // setCustomView.
            Objects.requireNonNull(tab);

            // Inflated without a parent, hence the lint suppression; the tab attaches and lays it
            // out in setCustomView.
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.tab_item, null);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            ImageView imgIcon = view.findViewById(R.id.ivTab);

            imgIcon.setImageResource(icons.get(i));
            tvTitle.setText(tabTitles.get(i));
            // custom tab view, then refresh the tab
            tab.setCustomView(view);
        }


        // The listener registered below reacts only to later selection changes, so the tab
        // selected at this point, index 0 on a fresh pager, is coloured by hand here.
        View tabOne = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView();

        if (tabOne != null) {
            TextView tv = (TextView) tabOne
                    .findViewById(R.id.tvTitle);
            tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        }


        // Colours follow the selection: the tab losing selection gets greyTextClr and the new one
        // colorPrimary, so moving from tab 2 to tab 5 turns title 2 grey and title 5 primary.
        // Reselecting the current tab changes nothing.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // unselected tab: grey title
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tvTitle);
                    tv.setTextColor(getResources().getColor(R.color.greyTextClr));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // selected tab: primary colour title
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tvTitle);
                    tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        };
        // register the listener only once
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    @Override
    public void next() {
        // ViewPager clamps the target index to the last page, so calling next() on
        // referenceFragment (11) leaves that page showing.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }


    @Override
    public void onBackPressed() {
        // finish() runs whether or not an ad was shown, so the activity does not wait for the
        // interstitial to close.
        analyticsLogger.logEvent("Create cv screen : back pressed");
        // Premium and network state are checked again at press time, so a user who went offline
        // after onCreate gets no ad even if one has been set.
        if (!premiumManager.isPremium() && isNetworkConnected()) {
            if (interstitialAd != null) {
                interstitialAd.show(DataActivity.this);
            }
        }
        finish();
    }

    /**
     * True only when the mobile or Wi-Fi network reports CONNECTED. Other network types, a
     * missing ConnectivityManager or any exception give false.
     */
    public boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Example: mobile DISCONNECTED and Wi-Fi CONNECTED gives true; both getNetworkInfo
                // results null gives false.
                if (!((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED))) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
