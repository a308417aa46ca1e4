/*
 * Starts the app-open flow as soon as it is constructed. The init block waits for the manager's
 * first finished load and then asks it to show the ad. Meanwhile, state hands the manager's
 * showTrigger to the screen so it can leave once the ad closes.
 */
package app.welcome

import app.analytics.AccountStore
import app.analytics.RemoteConfigSource
import app.tracking.AppOpenManager
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable

class WelcomeViewModel(
    private val accountStore: AccountStore,
    private val remoteConfig: RemoteConfigSource,
    private val appOpenManager: AppOpenManager
) : BaseViewModel() {

    /**
     * onAdClosedTrigger emits once the app-open ad is closed, or at once when there is none to show.
     */
    data class State(val onAdClosedTrigger: Observable<Unit>)

    val state = State(appOpenManager.state.showTrigger)

    init {
        // The first load that ends, loaded or not, shows the ad if one is held. Later loads only
        // prepare an ad for the app's return to the foreground.
        appOpenManager.state.loadedTrigger
            .firstElement()
            .subscribe { appOpenManager.showAdIfAvailable() }
            .addDisposable()
    }
}
