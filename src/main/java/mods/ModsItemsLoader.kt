/*
 * Acts as the error and completion callbacks for ModsViewModel's delayed load, and both paths
 * clear the loading and refreshing flags. On error the throwable is logged; on completion the mods
 * are mapped to list items, banners are added, and the result is emitted on itemsSubject.
 */
package mods

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import app.mods.list.ListItem
import app.logging.Logger

class ModsItemsLoader constructor(
    private val viewModel: ModsViewModel
) : Action, Consumer<Any> {

    override fun accept(it: Any) = viewModel.run {
        state.refreshing.set(false)
        state.loading.set(false)
        Logger.error(it as Throwable, "ModsViewModel failed")
    }

    override fun run() = viewModel.run {
        state.refreshing.set(false)
        state.loading.set(false)

        val mods = mods.map {
            ListItem.Item(it.title.orEmpty(), it.image.orEmpty(), it)
        }

        // A banner goes before every third mod, never before the first one.
        val items = mutableListOf<ListItem>()
        // With seven mods the output is Item0, Item1, Item2, Banner, Item3, Item4, Item5, Banner,
        // Item6.
        mods.forEachIndexed { i, it ->
            if(i > 0 && i % 3 == 0) {
                items.add(ListItem.BannerItem)
            }

            items.add(it)
        }

        itemsSubject.onNext(items)
    }
}
