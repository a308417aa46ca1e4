// Stand-in for Google Mobile Ads (NativeAd): the ad an AdLoader hands out; here always a placeholder with no content.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
