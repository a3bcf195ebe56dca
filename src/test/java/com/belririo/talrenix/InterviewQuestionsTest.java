/*
 * Robolectric tests of the interview questions screen: the questions list, its ad areas, and how
 * back and the toolbar arrow leave it. Each test opens a fresh activity through open(), which sets
 * it up and drains the main looper so posted work has run. To make the screen hold an
 * interstitial, a recording subclass is passed through InterviewAdLoadCallback.onAdLoaded, and its
 * captured callback is then fired to finish the screen. The ad-free flag is written to preferences
 * before open(), because the screen reads it while starting.
 */
package com.belririo.talrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belririo.talrenix.Activities.InterviewQuestionsActivity;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.InterviewAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interview questions list, its ads and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class InterviewQuestionsTest {
    /**
     * Draining the main looper runs the ad requests and layout the activity posts during setup, so
     * assertions see the settled screen.
     */
    private static InterviewQuestionsActivity open() {
        InterviewQuestionsActivity screen = Robolectric.buildActivity(InterviewQuestionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Eight numbered questions, each with guidance and a sample answer; the ads go through
    // their stand-ins and fill nothing.
    @Test
    public void listsEightQuestionsWithGuidanceAndAnswers() {
        InterviewQuestionsActivity screen = open();
        ListView list = screen.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        assertEquals(8, adapter.getCount());
        for (int i = 0; i < 8; i++) {
            // Passing a null convertView makes the adapter inflate a new row for every position.
            View row = adapter.getView(i, null, list);
            assertTrue(text(row, R.id.tv_question).startsWith((i + 1) + ". "));
            assertFalse(text(row, R.id.tv_guidance).trim().isEmpty());
            assertFalse(text(row, R.id.tv_answer).trim().isEmpty());
        }
        View first = adapter.getView(0, null, list);
        assertEquals("1. Tell me about yourself?", text(first, R.id.tv_question));
        assertTrue(text(first, R.id.tv_guidance).startsWith("Your interviewers will likely start out"));
        assertTrue(text(first, R.id.tv_answer).startsWith("Currently, I serve as the assistant"));

        // Laid out, the list and its rows have height: the unfilled banners take no room.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        // The Facebook banner is added as the container's first child even though it fills
        // nothing; the layout check above shows it takes no height.
        ViewGroup fbBanner = screen.findViewById(R.id.banner_container_fb);
        assertTrue(fbBanner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_ad).getVisibility());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // No interstitial is held here, which is why a plain back press finishes the screen in the
        // next test.
        assertNull(screen.interstitialAd);
    }

    // The toolbar arrow finishes, and so does back with no ad held.
    @Test
    public void toolbarArrowAndBackFinish() {
        InterviewQuestionsActivity screen = open();
        ViewGroup toolbar = screen.findViewById(R.id.interview_toolbar);
        // The toolbar's navigation arrow is its ImageButton child, and clicking it finishes the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());

        // A second activity is needed because the first is already finishing.
        InterviewQuestionsActivity again = open();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    // With an ad held, back shows it and the screen closes when the ad is dismissed.
    @Test
    public void backWithAnAdHeldShowsItFirst() {
        InterviewQuestionsActivity screen = open();
        ShownAd ad = new ShownAd();
        // The callback stores the loaded ad on the screen, so the following back press shows it
        // instead of finishing.
        new InterviewAdLoadCallback(screen).onAdLoaded(ad);
        screen.onBackPressed();
        assertTrue(ad.shown);
        assertFalse(screen.isFinishing());
        // Dismissing the ad is what finishes the screen, via the callback the activity set on the
        // ad.
        ad.callback.onAdDismissedFullScreenContent();
        assertTrue(screen.isFinishing());
    }

    // An ad-free user gets no ad area.
    @Test
    public void adFreeUserSeesNoAds() {
        // commit() writes before the activity exists, so the flag is seen at creation and the ad
        // area is set to GONE.
        RuntimeEnvironment.getApplication().getSharedPreferences("talrenix", Context.MODE_PRIVATE)
                .edit().putBoolean("isadsfree", true).commit();
        InterviewQuestionsActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.lay_ad).getVisibility());
    }

    // A loaded interstitial that records being shown.
    private static class ShownAd extends InterstitialAd {
        /**
         * Holds the callback the activity sets on the ad; show() calls it, so the activity must
         * set it before showing.
         */
        FullScreenContentCallback callback;
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown = true;
            callback.onAdShowedFullScreenContent();
        }
    }
}
