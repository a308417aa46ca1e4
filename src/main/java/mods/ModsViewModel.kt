package mods

import app.analytics.RemoteConfigSource
import androidx.databinding.ObservableBoolean
import com.data.model.ModsDO
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import concurrency.Clock
import app.mods.list.ListItem
import streams.Completion
import streams.ViewState
import subjects.EventSubject
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelFactoryBase
import java.util.concurrent.TimeUnit

class ModsViewModel @AssistedInject constructor(
    private val schedulers: Clock,
    val remoteConfig: RemoteConfigSource,
    @Assisted val mods: List<ModsDO>,
) : BaseViewModel() {

    val itemsSubject = EventSubject<List<ListItem>>()

    /**
     * loading covers the first load and refreshing covers swipe reloads; the loader clears both.
     */
    data class State(
        val itemsTrigger: ViewState<List<ListItem>>,
        val loading: ObservableBoolean = ObservableBoolean(),
        val refreshing: ObservableBoolean = ObservableBoolean()
    )

    /**
     * itemsTrigger is backed by itemsSubject, so lists the loader emits reach the state.
     */
    val state = State(
        itemsSubject
    )

    /**
     * loading is set before the first load, so its indicator shows until the loader clears it.
     */
    init {
        state.loading.set(true)

        loadMods()
    }

    /**
     * Each call waits 750 ms, then runs the loader; the same loader handles both completion and
     * error.
     */
    fun loadMods() {
        addDisposable(
            Completion.timer(750, TimeUnit.MILLISECONDS, schedulers.scheduler())
                .subscribe(ModsItemsLoader(this), ModsItemsLoader(this))
        )
    }

    /**
     * Only the mods list is supplied at creation; the other parameters are injected.
     */
    @AssistedInject.Factory
    interface ModsViewModelFactory : ViewModelFactoryBase {
        fun create(mods: List<ModsDO>): ModsViewModel
    }
}
