// Stand-in for Google Mobile Ads (AdLoader, native ads): loadAd hands a placeholder NativeAd to the listeners on the main looper; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    /** Calls onNativeAdLoaded with a placeholder ad, then the AdListener's onAdLoaded. */
    public void loadAd(AdRequest request) {
        // Every load succeeds here, whereas the SDK's can end in onAdFailedToLoad with no ad
        // delivered.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd());
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    private static final class PlaceholderNativeAd extends NativeAd {
        @Override
        public void destroy() {
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored, whereas the SDK's builder uses both for the
         * load.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** Nothing is drawn by the placeholder ad, so the options are not kept. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener, adListener);
        }
    }
}
