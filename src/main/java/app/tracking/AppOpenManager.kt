/*
 * WelcomeViewModel waits for the first emission of state.loadedTrigger before calling
 * showAdIfAvailable, and it exposes state.showTrigger so the welcome screen can move on once that
 * fires.
 */
package app.tracking

import com.brivotra.mods.mermaid.core.ads.appopen.AppOpenManagerImpl

/**
 * The app-open ad manager.
 */
interface AppOpenManager {

    val state: AppOpenManagerImpl.State

    /**
     * Loads an ad unless one is held; state.loadedTrigger emits when the load ends.
     */
    fun loadAd()

    /**
     * Shows the held ad; state.showTrigger emits once it is closed, or at once when there is none.
     */
    fun showAdIfAvailable()
}
