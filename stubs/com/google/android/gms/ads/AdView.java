// Stand-in for Google Mobile Ads (AdView, the banner view): after loadAd it shows a placeholder box saying "Ad" on the main looper; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Setting it twice is allowed here; Google Mobile Ads throws IllegalStateException.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Needs neither size nor unit ID here; Google Mobile Ads throws IllegalStateException if
     * either is unset.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(0xFFDDDDDD);
            placeholder.setTextColor(0xFF333333);
            // Sized to the AdSize (dp) when one is set, else the width of this view.
            float density = getResources().getDisplayMetrics().density;
            int width = adSize == null ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density);
            int height = adSize == null ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(adSize.getHeight() * density);
            removeAllViews();
            addView(placeholder, new LayoutParams(width, height, Gravity.CENTER));
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
