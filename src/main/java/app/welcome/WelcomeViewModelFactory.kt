/*
 * Supplies WelcomeViewModel as a Provider: each get() resolves the three providers in argument
 * order and constructs a model, whose init subscribes to the app-open manager at once.
 */
package app.welcome

import app.analytics.AccountStore
import app.analytics.RemoteConfigSource
import app.tracking.AppOpenManager
import javax.inject.Provider

/**
 * Resolves the stores only when a view model is made; every get() makes a new one.
 */
class WelcomeViewModelFactory(
    private val accountStore: Provider<AccountStore>,
    private val remoteConfig: Provider<RemoteConfigSource>,
    private val appOpenManager: Provider<AppOpenManager>
) : Provider<WelcomeViewModel> {

    override fun get(): WelcomeViewModel =
        WelcomeViewModel(accountStore.get(), remoteConfig.get(), appOpenManager.get())
}
