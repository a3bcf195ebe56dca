/*
 * Shows a fixed set of eight interview questions, each with advice on answering and a sample
 * answer, in a ListView through InterviewQuestionAdapter. onCreate applies the saved language to
 * the resources before inflating the layout, logs the visit and attaches a banner view to its
 * container. Users who are not premium then start an interstitial load, a native ad load and the
 * banner load, while premium users get the ad layout hidden. onBackPressed shows the interstitial
 * in place of leaving when one has been set and ads are not turned off in preferences, and
 * onDestroy releases the banner.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.AdCallbackHandler;
import app.callbacks.InterviewAdLoadCallback;
import app.callbacks.ScreenClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.cv.ui.InterviewQuestionAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.belririo.talrenix.R;

import prefs.LanguagePrefs;

import model.InterviewQuestion;

import preferences.AdManager;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Locale;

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

public class InterviewQuestionsActivity extends AppCompatActivity {


    /**
     * Hidden in onCreate when the user is premium; otherwise left as the layout defines it.
     */
    public RelativeLayout adLayout;
    /**
     * Never assigned in this class; onBackPressed only shows it once something has set it.
     */
    public InterstitialAd interstitialAd;
    public MaterialToolbar materialToolbar;
    public LanguagePrefs languagePrefManager;


    /**
     * Created for every user in onCreate and released in onDestroy, so it is non-null for the rest
     * of the screen's life after onCreate.
     */
    public AdView facebookAdView;
    public AdManager premiumManager;

    public AnalyticsTracker firebaselogger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before setContentView so the layout and getString lookups
        // use it; the question texts further down are literals and do not change with it.
        languagePrefManager = new LanguagePrefs(this);
        Locale locale = new Locale(languagePrefManager.getLanguage());
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);

        setContentView(R.layout.activity_interview_questions);

        // Analytics are set up before the ad logic, so the screen-shown event is logged for
        // premium and non-premium users alike.
        firebaselogger = new AnalyticsTracker(this, 23);
        firebaselogger.logEvent("interview screen : screen shown");

        premiumManager = new AdManager(this);

        CardView cardViewNativeFb = findViewById(R.id.cardFbNative);
        CardView cardViewNativeAdmob = findViewById(R.id.cardAdmobNative);
        materialToolbar = findViewById(R.id.interview_toolbar);

        // Toolbar navigation uses a ScreenClickListener built on this activity, as in
        // DataActivity.
        materialToolbar.setNavigationOnClickListener(new ScreenClickListener(this));

        adLayout = findViewById(R.id.lay_ad);

        new q9_2(1);
        // The banner view is built and added to banner_container_fb for every user, but loadAd is
        // called only on the non-premium branch.
        facebookAdView = new AdView(InterviewQuestionsActivity.this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_fb);

        // Add the ad view to your activity layout
        adContainer.addView(facebookAdView);


        // Unlike DataActivity there is no network check and no loading dialog: any non-premium
        // user starts the interstitial, native and banner loads.
        if (!premiumManager.isPremium()) {

            // The interstitial id comes from the interstitialAd string resource, not
            // DataActivity's interstitial_full_screen.
            String adUnitId = getString(R.string.interstitialAd);
            AdRequest.Builder builder = new AdRequest.Builder();

            InterstitialAd.load(this, adUnitId, builder.build(), new InterviewAdLoadCallback(this));

            String nativeAdUnitId = getString(R.string.nativeAd);

            com.google.android.gms.common.internal.Preconditions.checkNotNull(InterviewQuestionsActivity.this, "context cannot be null");

            jl service = ll.f.b;
            // Same native ad sequence as DataActivity, except the listener added to nativeAdHost
            // wraps an AdCallbackHandler rather than a MultiActivityAdListener; each
            // RemoteException below is logged and the next step still runs.
            bm nativeAdHost = (bm) new il(service, InterviewQuestionsActivity.this, nativeAdUnitId, new yw(), 0).d(this, false);

            AdCallbackHandler googleNativeAdListener = new AdCallbackHandler(this);
            try {
                nativeAdHost.D3(new iz(googleNativeAdListener));
            } catch (RemoteException e) {
                s.b_2.l("Failed to add google native ad listener", e);
            }

            v4.d_2 adLoader;
            try {
                // The fallback through xn and yn keeps adLoader assigned when b() throws.
                adLoader = new v4.d_2(this, nativeAdHost.b(), uk.a);
            } catch (RemoteException e) {
                s.b_2.i("Failed to build AdLoader.", e);
                adLoader = new v4.d_2(this, new xn(new yn()), uk.a);
            }

            final qn requestConfig = new qn();
            // The request configuration gets the same fixed string as in DataActivity before being
            // wrapped in rn.
            requestConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            rn adRequest = new rn(requestConfig);
            try {
                // A failed load call is only logged; the banner load and the list setup below
                // still run.
                adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                s.b_2.i("Failed to load ad.", e);
            }

            // The banner load starts last, after the native request, and only for non-premium
            // users.
            facebookAdView.loadAd();
        } else {
            // Premium users skip all three ad loads; the banner view added above stays in its
            // container but never loads.
            adLayout.setVisibility(View.GONE);
        }

        // find the listview
        ListView listInterview = findViewById(R.id.listview);

        // create a list of type questions and answers
        ArrayList<InterviewQuestion> interviewList = new ArrayList<>();

        // get the questions and answers and store in the interviewList
        interviewList.add(new InterviewQuestion("1. Tell me about yourself?",
                "Your interviewers will likely start out with a question about yourself and your background to get to know you. Start out by giving them an overview of your current position or activities, then provide the most important and relevant highlights from your background that make you most qualified for the role.",
                "Currently, I serve as the assistant to three of the company\u2019s five executive team members, including the CEO. From my 12 years of experience as an executive assistant, I\u2019ve developed the ability to anticipate roadblocks and create effective alternative plans. My greatest value to any executive is my ability to work independently, freeing up their time to focus on the needs of the business."));

        // Each entry takes the numbered question, then advice on answering it, then a sample
        // answer. The number is part of the question text, so inserting an entry means renumbering
        // the ones after it.
        interviewList.add(new InterviewQuestion("2. How would you describe yourself?",
                "When an interviewer asks you to talk about yourself, they\u2019re looking for information about how your qualities and characteristics align with the skills they believe are required to succeed in the role. If possible, include quantifiable results to demonstrate how you use your best attributes to drive success.",
                "I would say that as a security officer, I\u2019m vigilant, proactive and committed to ensuring safe, secure, and orderly environments. In my last incident response rating, I received a 99% against the team average, which has been at around 97% over the past three years. I like to be thorough, documenting all incidents."));

        interviewList.add(new InterviewQuestion("3. What makes you unique?",
                " Employers often ask this question to identify why you might be more qualified than other candidates they\u2019re interviewing. To answer, focus on why hiring you would benefit the employer. Since you don\u2019t know the other applicants, it can be challenging to think about your answer in relation to them. ",
                "What makes me unique is my experience of having spent four years in retail. Because I\u2019ve had first-hand experience fielding shoppers\u2019 questions, feedback and complaints, I know what customers want. I know what it takes to create a positive consumer experience because I\u2019ve had that direct interaction, working with consumers in person."));

        interviewList.add(new InterviewQuestion("4. Why do you want to work here?",
                "Interviewers often ask this question as a way to determine whether or not you took the time to research the company and to learn why you see yourself as a good fit. The best way to prepare for this question is to do your homework and learn about the products, services, mission, history and culture of this workplace.",
                "The company\u2019s mission to help college grads pay off their student loan debt speaks to me. I\u2019ve been in that situation and I\u2019d love the opportunity to work with a company that\u2019s making a difference. Finding a company with a positive work environment and values that align with my own has remained a priority throughout my job search and this company ranks at the top of the list"));

        interviewList.add(new InterviewQuestion("5. Why are you leaving your current job?",
                " There are many reasons for leaving a job. Prepare a thoughtful answer that will give your interviewer confidence that you\u2019re being deliberate about this job change. Instead of focusing on the negative aspects of your current or previous role, focus on the future and what you hope to gain in your next position.",
                "I\u2019m looking for an opportunity that gives me the ability to build closer, long-term relationships with clients. In my current role, the sales cycle is so short that I don\u2019t spend as much time building a rapport with my customers as I\u2019d like. Relationship-building is one of the reasons I chose a career in sales and I look forward to working with a company where that\u2019s a top priority."));

        interviewList.add(new InterviewQuestion("6. Where do you see yourself in five years?",
                "Understanding how you imagine your life in the future can help employers understand whether the trajectory of the role and company fits in with your personal development goals. To answer, provide general ideas about the skills you want to develop, the types of roles you would like to be in and things you would like to have accomplished.",
                "In five years, I\u2019d like to be an industry expert in my field, able to train and mentor students and entry-level designers alike. I would also like to gain specialized expertise in user experience to be a well-rounded contributor working with design and marketing teams on large-scale projects that make a difference both in the company and the global community."));

        interviewList.add(new InterviewQuestion("7. What is your salary range expectation?",
                "Interviewers ask this question to make sure your expectations are in line with the amount they\u2019ve budgeted for the role. If you give a salary range exceedingly lower or higher than the market value of the position, it gives the impression that you don\u2019t know your worth. Research the typical compensation range for the role on Indeed Salaries and tend toward the higher side of your range. Be sure to let the hiring manager know if you\u2019re flexible with your rate.",
                "My salary expectation is between $XX,XXX and $XX,XXX, which is the average salary for a candidate with my level of experience in this city. However, I am flexible."));

        // Eighth and last entry; the complete list is handed to InterviewQuestionAdapter once,
        // after this add, and is rebuilt on every onCreate.
        interviewList.add(new InterviewQuestion("8. Why should we hire you?",
                "While this question may seem like an intimidation tactic, interviewers generally bring this up to offer you another opportunity to explain why you\u2019re the best candidate. Your answer should address the skills and experience you offer and why you\u2019re a good culture fit.",
                "I have a passion for application development that\u2019s grown stronger over the course of my career. The company\u2019s mission aligns with my personal values and, from my limited time in the office, I can already tell this is the sort of positive culture in which I would thrive. I want to work for a company that has the potential to reshape the industry and I believe you\u2019re doing just that."));


        // set the adapter to listInterview
        listInterview.setAdapter(new InterviewQuestionAdapter(this, interviewList));
    }

    @Override
    public void onBackPressed() {

        // Logged before the ad decision, so it records every back press, including ones that end
        // up showing an ad.
        firebaselogger.logEvent("interview screen : back pressed");

        // This check reads "isadsfree" from the "talrenix" preferences directly instead of calling
        // premiumManager.isPremium() as onCreate does; a missing key reads as false, meaning ads
        // are allowed.
        SharedPreferences sharedPreferences = getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        Boolean isAD = sharedPreferences.getBoolean("isadsfree", false);

        if (!isAD) {
            // When an ad is shown the method returns before finish(), so the screen stays open
            // under the ad; with no ad, or for ad-free users, finish() closes it at once.
            if (interstitialAd != null) {
                interstitialAd.show(InterviewQuestionsActivity.this);
                return;
            }
        }
        finish();

    }

    /**
     * facebookAdView is created in onCreate for every user, so it is non-null here even when no ad
     * was loaded.
     */
    @Override
    protected void onDestroy() {
        // The banner is released with the screen.
        facebookAdView.destroy();
        super.onDestroy();
    }

}
