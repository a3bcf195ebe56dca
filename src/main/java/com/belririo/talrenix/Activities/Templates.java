/*
 * Shows a two-column grid of CV templates for the user to pick from. If the starting intent
 * carries a CvTemplate under "template", the grid previews that data in "iconsave" mode. Otherwise
 * it previews a built-in sample CV in "iconhide" mode. The sample's photo is a JPEG copy of the
 * bundled man drawable in the cache directory, written only when the file is missing. Non-premium
 * users also get an adaptive banner sized to the screen width.
 */
package com.belririo.talrenix.Activities;

import app.callbacks.ActionClickListener;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cv.ui.TemplatesAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.belririo.talrenix.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.Achievement;
import model.Certification;
import model.CareerInfo;
import model.CvTemplate;
import model.Education;
import model.Experience;
import model.Interest;
import model.Language;
import model.PersonalInfo;
import model.PortfolioItem;
import model.Project;
import model.Reference;
import model.Skill;

import com.google.android.gms.ads.AdSize;

import preferences.AdManager;
import app.activeview.q9_2;
import analytics.AnalyticsTracker;

public class Templates extends AppCompatActivity {
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    public ProgressBar progressBar;
    public static final int DEFAULT_POSITION = 0;
    public FrameLayout bannerContainer;
    public AdManager prefsHelper;
    public AnalyticsTracker analytics;

    /**
     * Set from the intent in onCreate; when it is non-null, the grid uses it instead of
     * defaultTemplate.
     */
    public CvTemplate selectedTemplate;
    /**
     * Built in every onCreate, but passed to the adapter only when no template arrives with the
     * intent.
     */
    public CvTemplate defaultTemplate;

    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        prefsHelper = new AdManager(this);
        recyclerView = findViewById(R.id.templates_recyclerview);
        toolbar = findViewById(R.id.templates_toolbar);
        progressBar = findViewById(R.id.pi_templates);
        bannerContainer = findViewById(R.id.banner_container);
        analytics = new AnalyticsTracker(this, 23);
        new q9_2(1);
        analytics.logEvent("Templates screen : screen shown");

        // Premium users get no AdView; instead the container is hidden so it takes no space.
        if (!prefsHelper.isPremium()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // The adaptive banner size takes a width in dp. A screen 1080 px wide at density 2.75
            // gives 392.7, which the cast cuts down to 392.
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

            bannerContainer = findViewById(R.id.banner_container);

            // Remove any existing ad views from the container
            bannerContainer.removeAllViews();

            // Add the new AdView to the container
            bannerContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad
            adView.loadAd(adRequest);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        getIntent().getStringExtra("icon");
        selectedTemplate = (CvTemplate) getIntent().getSerializableExtra("template");

        toolbar.setNavigationOnClickListener(new ActionClickListener(this));
        File directory = getCacheDir();
        File file = new File(directory, "man.jpg");
        // The sample photo is written once and reused on later launches. The path built below is
        // used whether or not the write succeeded.
        if (!file.exists()) {
            try {
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(new File(directory, "man.jpg"));
                BitmapFactory.decodeResource(getResources(), R.drawable.man)
                        .compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String picturePath = new File(directory, "man.jpg").getAbsolutePath();

        // The sample profile is built from fixed values. Every list item below gets 0 as its first
        // argument.
        PersonalInfo personalInfo = new PersonalInfo("Alex", "Carter", "000111222", "alexcarter@mail.example", "1 Sample Street\nSpringfield, 00000", picturePath);
        CareerInfo careerInfo = new CareerInfo("Android Developer", "As an Android Developer I want to secure a position at an organization where I can practise my skills in international projects and upgrade myself with the latest technologies ");

        ArrayList<PortfolioItem> portfolioItems = new ArrayList<>();
        portfolioItems.add(new PortfolioItem(0, "GitHub", "https://github.com/AlexCarter"));
        portfolioItems.add(new PortfolioItem(0, "Dribble", "https://dribble.com/AlexCarter"));
        portfolioItems.add(new PortfolioItem(0, "Facebook", "https://facebook.com/AlexCarter"));

        ArrayList<Education> educations = new ArrayList<>();
        // Both timestamps of each sample education are the current time in milliseconds when the
        // screen opens.
        educations.add(new Education(0, "O-level", "California High School", System.currentTimeMillis(), System.currentTimeMillis()));
        educations.add(new Education(0, "A-level", "California High School", System.currentTimeMillis(), System.currentTimeMillis()));
        educations.add(new Education(0, "Software Engineering", "University of California", System.currentTimeMillis(), System.currentTimeMillis()));

        ArrayList<Experience> experiences = new ArrayList<>();
        experiences.add(new Experience(0, "Junior Android Developer", "IT Solutions", "It was the first job of my career.I learnt all the basics concepts while working there.There I used to work in java.I created many projects while my tenure many of them are live.", System.currentTimeMillis(), System.currentTimeMillis()));
        experiences.add(new Experience(0, "Senior Android Developer", "FutureHub Technologies", "I have worked there with extreme effort and was able to completetheir 10 major projects in 1 year.Company was very satified by my performance.I learnt very advanced concepts of android development in this 1 year", System.currentTimeMillis(), System.currentTimeMillis()));
        // Only this last sample experience gets 0L as its final value; the others get the current
        // time.
        experiences.add(new Experience(0, "Team Lead", "BizTech Solutions", "I am currently working here as an team lead over the team of 20 android developers.My responsibilities are to check their work, guide them if they stuck anywhere and to finalize all the projects.", System.currentTimeMillis(), 0L));

        ArrayList<Project> projects = new ArrayList<>();
        projects.add(new Project(0, "File Manager", "It is an file explorer just like phone's default file manager.But all the advanced features are merged in it.", ""));
        projects.add(new Project(0, "Video Downloader", "This application can download videos from any source if the link is provided.Secondly user can open different app within it like facebook,instagram,etc and user is given a download button with every video", ""));

        ArrayList<Certification> certifications = new ArrayList<>();
        certifications.add(new Certification(0, "Android Developement 2020", "University of California", System.currentTimeMillis()));
        certifications.add(new Certification(0, "Android Developement 2021", "University of California", System.currentTimeMillis()));

        ArrayList<Achievement> achievements = new ArrayList<>();
        achievements.add(new Achievement(0, "Employee of Year", "This was the awarded to me from FutureHub Technologies on completetion of my 10 major projects Successfully."));

        ArrayList<Skill> skills = new ArrayList<>();
        // The number after each skill or language name is passed through unchanged, for example 80
        // for Android Development.
        skills.add(new Skill(0, "Android Development", 80));
        skills.add(new Skill(0, "Cloud Computing", 60));

        ArrayList<Interest> interests = new ArrayList<>();
        interests.add(new Interest(0, "Football"));
        interests.add(new Interest(0, "Gardening"));

        ArrayList<Language> languages = new ArrayList<>();
        languages.add(new Language(0, "French", 80));
        languages.add(new Language(0, "English", 100));

        ArrayList<Reference> references = new ArrayList<>();
        references.add(new Reference(0, "Mr Morgan", "CTO", "morganreed@mail.example", "000-111-222", "1"));

        defaultTemplate = new CvTemplate(
                personalInfo, careerInfo, achievements, certifications,
                educations, experiences, interests, languages, portfolioItems, projects,
                references, skills);

        // Lays the adapter's items out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the chosen template, the progress bar and this activity. The mode
        // string differs by source: "iconsave" for a template passed in, "iconhide" for the
        // sample.
        TemplatesAdapter templatesAdapter = selectedTemplate != null ? new TemplatesAdapter(selectedTemplate, progressBar, "iconsave", this) : new TemplatesAdapter(defaultTemplate, progressBar, "iconhide", this);
        recyclerView.setAdapter(templatesAdapter);
    }
}
