package app.dependency

import android.app.Activity

/**
 * The interstitial ad manager that screens receive by injection.
 */
interface ActivityDependency {

    /**
     * Prepares an interstitial ad, so that a later showAd has one to show.
     */
    fun loadAd()

    /**
     * Shows the prepared ad over the activity, if there is one.
     */
    fun showAd(activity: Activity)
}
