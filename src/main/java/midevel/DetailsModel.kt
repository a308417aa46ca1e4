/*
 * Publishes rows through a BehaviorSubject exposed as state.itemsTrigger. The init block maps the
 * summary rows once, clears content.hidden and emits the rows on the main thread. onAction
 * replaces them with the detail rows when a download is requested.
 */
package midevel

import androidx.databinding.ObservableBoolean
import app.analytics.RemoteConfigSource
import app.time.Clock
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelFactoryBase
import com.brivotra.mods.mermaid.presenter.main.shared.details.MideVelAction
import com.data.model.ModsDO
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The rows of one mod's details: the summary first, the download rows after MideVelAction.DOWNLOAD.
 */
class DetailsModel(
    clock: Clock,
    private val mapper: MideVelMapper,
    remoteConfig: RemoteConfigSource,
    private val mod: ModsDO
) : BaseViewModel() {

    /**
     * hidden stays true until the first rows are out: the progress bar shows and the list hides.
     */
    data class Content(val hidden: ObservableBoolean = ObservableBoolean(true))

    /**
     * itemsTrigger replays the latest rows, so a screen that starts again gets them at once.
     */
    data class State(val itemsTrigger: Observable<List<ModDetailItem>>)

    /**
     * The subject keeps only the latest list, and a new subscriber receives it first.
     */
    private val items = BehaviorSubject.create<List<ModDetailItem>>()

    val content = Content()

    val state = State(items)

    init {
        /**
         * fromCallable runs the mapper on subscription, which here happens on the constructing
         * thread, as no subscribeOn is given; only the result moves to the clock's scheduler.
         */
        Single.fromCallable { mapper.buildSummaryItems(mod) }
            .observeOn(clock.scheduler())
            .subscribe { rows ->
                content.hidden.set(false)
                items.onNext(rows)
            }
            .addDisposable()
    }

    fun onAction(action: MideVelAction) {
        if (action == MideVelAction.DOWNLOAD) {
            // The new rows are emitted on the caller's thread; hidden is left as it is, and any
            // other action is ignored.
            items.onNext(mapper.buildDetailItems(mod))
        }
    }

    interface Factory : ViewModelFactoryBase {
        fun create(mod: ModsDO): DetailsModel
    }
}
