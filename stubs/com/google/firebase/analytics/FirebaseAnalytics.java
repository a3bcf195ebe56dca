// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is served, but
// needs the app's Firebase project settings, which the code doesn't hold. Events go to the log
// instead of the analytics service.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name);
    }
}
