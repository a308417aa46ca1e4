/*
 * Each create resolves the clock and remote config providers afresh and passes them, with the
 * given list, to a new ModsViewModel; the factory holds no other state.
 */
package mods

import app.analytics.RemoteConfigSource
import app.time.Clock
import com.data.model.ModsDO
import javax.inject.Provider

/**
 * The factory of every mods list's view model (mermaids, skins, boats): the list is given at
 * create, the rest is resolved from the providers then.
 */
class BoatsViewModelFactory(
    private val clock: Provider<Clock>,
    private val remoteConfig: Provider<RemoteConfigSource>
) : ModsViewModel.ModsViewModelFactory {

    override fun create(mods: List<ModsDO>): ModsViewModel =
        ModsViewModel(clock.get(), remoteConfig.get(), mods)
}
