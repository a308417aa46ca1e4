/*
 * Backs ActivityDependency with one nullable field. loadAd requests an interstitial with the ad
 * unit id from the interstitial string resource, and the load callback stores the ad when it
 * arrives, some time later. showAd shows whatever is held and then clears the field, so calling
 * showAd with nothing loaded does nothing.
 */
package app.service

import android.app.Activity
import android.content.Context
import app.dependency.ActivityDependency
import com.brivotra.mods.mermaid.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds at most one loaded interstitial ad for the whole app.
 */
class ContextService(private val context: Context) : ActivityDependency {

    private var interstitialAd: InterstitialAd? = null

    override fun loadAd() {
        // Skips loading while an ad is already held.
        if (interstitialAd != null) return
        InterstitialAd.load(context, context.getString(R.string.interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Until this callback runs, showAd still finds null.
                    interstitialAd = ad
                }
            })
    }

    override fun showAd(activity: Activity) {
        // A shown ad is single-use; the next loadAd() loads another one.
        interstitialAd?.show(activity)
        interstitialAd = null
    }
}
