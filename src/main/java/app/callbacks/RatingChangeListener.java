/*
 * Rating bar listener for the main screen: a rating above 3 stars opens the app's store page, and
 * 3 or fewer opens the feedback mail through sendMail, each after an analytics event.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.belririo.talrenix.Activities.MainActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Exactly 3.0 goes to mail, while 3.5 opens the store.
        if (rating > 3.0f) {
            activity.analytics.logEvent("options screen : rate app");
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // no history | new document | multiple task
            intent.addFlags(1208483840);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no app to handle market: links, the same page opens as a web address
                // instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else {
            activity.analytics.logEvent("options screen : send mail");
            activity.sendMail();
        }
    }

}
