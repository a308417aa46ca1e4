// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): crash-log lines and non-fatal exceptions go to logcat (tag "FirebaseCrashlytics"); nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i("FirebaseCrashlytics", msg);
    }

    public void recordException(Throwable t) {
        Log.e("FirebaseCrashlytics", "non-fatal", t);
    }
}
