package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's screen and click events ("Splash screen : screen shown") to the analytics
 * service.
 */
public class AnalyticsTracker {
    public FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context, int kind) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String event) {
        firebaseAnalytics.logEvent(event, null);
    }
}
