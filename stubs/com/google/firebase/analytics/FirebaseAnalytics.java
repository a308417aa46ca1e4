// Stand-in for Firebase Analytics (FirebaseAnalytics): writes each event to logcat (tag "FirebaseAnalytics"); nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Logs "event NAME", or "event NAME PARAMS" when params are given; tests read these lines. */
    public void logEvent(String name, Bundle params) {
        // Names and parameters are not checked here; Firebase drops events whose names break its
        // naming rules.
        Log.i("FirebaseAnalytics", params == null ? "event " + name : "event " + name + " " + params);
    }
}
