// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is served,
// but needs the app's Firebase project settings, which the code doesn't hold. There is no messaging
// service to subscribe with; the topic goes to the log.
package com.google.firebase.messaging;

import android.util.Log;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribe to topic " + topic);
    }
}
