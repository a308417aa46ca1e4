// Stand-in for Google Mobile Ads: what its full-screen ads (AppOpenAd, InterstitialAd) share here. Nothing is
// drawn: show logs "show <ad kind>" (tag MobileAds), then reports "shown", then "dismissed", each posted to the main looper.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAd {

    private FullScreenContentCallback fullScreenContentCallback;

    public void show(Activity activity) {
        Log.i("MobileAds", "show " + getClass().getSuperclass().getSimpleName());
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
        });
        // Posted right after the show report, where Google Mobile Ads waits until the user closes
        // the ad.
        main.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }
}
