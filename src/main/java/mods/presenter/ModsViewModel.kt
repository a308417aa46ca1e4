/*
 * Holds the mod list passed in through assisted injection and runs one delayed load of it.
 * Construction marks the state as loading and starts a 750 ms timer on the scheduler from Clock.
 * When the timer fires, ModsLoader clears the flags and pushes the built items into itemsTrigger,
 * which State exposes only as an Observable.
 */
package mods.presenter

import androidx.databinding.ObservableBoolean
import app.analytics.RemoteConfigSource
import app.mods.list.ListItem
import app.time.Clock
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelFactoryBase
import com.data.model.ModsDO
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal class ModsViewModel @AssistedInject constructor(
    private val schedulers: Clock,
    private val remoteConfig: RemoteConfigSource,
    @Assisted
    val list: List<ModsDO>
)
    : BaseViewModel() {
    /**
     * A PublishSubject does not replay, so a subscriber that attaches after the timer fires misses
     * that emission.
     */
    val itemsTrigger = PublishSubject.create<List<ListItem>>()
    val state = State(itemsTrigger)

    fun scheduleLoad() {
        Completable.timer(750, TimeUnit.MILLISECONDS, schedulers.scheduler())
            .subscribe(ModsLoader(this), ModsLoader(this))
            .addDisposable()
    }

    /**
     * Init blocks and property initialisers run in declaration order, so this block must stay
     * below state, which it writes to.
     */
    init {
        state.loading.set(true)
        scheduleLoad()
    }

    @AssistedInject.Factory
    interface ModsViewModelFactory : ViewModelFactoryBase {
        fun create(mods: List<ModsDO>): ModsViewModel
    }

    internal data class State(
        val itemsTrigger: Observable<List<ListItem>>,
        val loading: ObservableBoolean = ObservableBoolean(),
        val refreshing: ObservableBoolean = ObservableBoolean()
    )
}
