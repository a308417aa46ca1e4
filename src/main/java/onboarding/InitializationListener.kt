/*
 * Holds the welcome activity so the SDK's completion callback can reach its app-open manager; the
 * status passed in is never read, so a load starts whatever the status reports.
 */
package onboarding

import com.brivotra.mods.mermaid.presenter.welcome.WelcomeActivity
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Once the ads SDK is ready, the app-open ad manager loads its ad; WelcomeViewModel shows it.
 */
class InitializationListener(private val activity: WelcomeActivity) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        activity.appOpenManager.loadAd()
    }
}
