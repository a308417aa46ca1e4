// Stand-in for Google Mobile Ads (OnInitializationCompleteListener): called by MobileAds.initialize on the main looper.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
