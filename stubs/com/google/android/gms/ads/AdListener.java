// Stand-in for Google Mobile Ads (AdListener): load events of an ad; every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * This stub lacks the SDK's onAdClicked, onAdOpened, onAdClosed and onAdImpression.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
