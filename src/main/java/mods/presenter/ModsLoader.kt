/*
 * Serves as both the completion and the error callback of the delayed load timer in ModsViewModel.
 * Either path clears the loading and refreshing flags. On failure it only logs. On completion it
 * turns the view model's mod list into list items, mixes banners in and emits the result through
 * itemsTrigger.
 */
package mods.presenter

import app.mods.list.ListItem
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class ModsLoader(private val viewModel: ModsViewModel) : Action, Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.state.refreshing.set(false)
        viewModel.state.loading.set(false)
        Timber.e(error, "ModsViewModel failed")
    }

    override fun run() {
        with(viewModel) {
            state.refreshing.set(false)
            state.loading.set(false)
            list.map { mod -> ListItem.Item(mod.title ?: "", mod.image ?: "", mod) }
                .let {
                    buildList<ListItem> {
                        val pageSize = 3
                        // A banner goes before every third mod item.
                        it.forEachIndexed { index, mod ->
                            if (index > 0 && index % pageSize == 0) {
                                add(ListItem.BannerItem)
                            }
                            add(mod)
                        }
                    }
                }
                .run { itemsTrigger.onNext(this) }
        }
    }
}
