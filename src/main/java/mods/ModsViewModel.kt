/*
 * Holds a list of mods injected through an assisted factory and republishes it as list items.
 * Construction sets loading and starts a load at once. Each load waits 750 ms on the scheduler
 * from Clock, then ModsItemsLoader builds the items and emits them on itemsSubject, which State
 * exposes as itemsTrigger. Each timer subscription is added as a disposable.
 */
package mods

import app.analytics.RemoteConfigSource
import androidx.databinding.ObservableBoolean
import com.data.model.ModsDO
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import app.time.Clock
import app.mods.list.ListItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelFactoryBase
import java.util.concurrent.TimeUnit

class ModsViewModel @AssistedInject constructor(
    private val schedulers: Clock,
    val remoteConfig: RemoteConfigSource,
    @Assisted val mods: List<ModsDO>,
) : BaseViewModel() {

    /**
     * A PublishSubject keeps no value, so a list emitted before a subscriber attaches is not
     * replayed to it.
     */
    val itemsSubject = PublishSubject.create<List<ListItem>>()

    data class State(
        val itemsTrigger: Observable<List<ListItem>>,
        val loading: ObservableBoolean = ObservableBoolean(),
        val refreshing: ObservableBoolean = ObservableBoolean()
    )

    val state = State(
        itemsSubject
    )

    init {
        state.loading.set(true)

        loadMods()
    }

    fun loadMods() {
        // Each call starts its own timer, so two calls within 750 ms produce two separate
        // emissions.
        Completable.timer(750, TimeUnit.MILLISECONDS, schedulers.scheduler())
            .subscribe(ModsItemsLoader(this), ModsItemsLoader(this))
            .addDisposable()
    }

    /**
     * Pull to refresh: raises refreshing, then loads again like the first load.
     */
    fun refresh() {
        state.refreshing.set(true)
        loadMods()
    }

    @AssistedInject.Factory
    interface ModsViewModelFactory : ViewModelFactoryBase {
        fun create(mods: List<ModsDO>): ModsViewModel
    }
}
