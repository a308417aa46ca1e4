package mods.presenter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mods.list.ListItem
import com.brivotra.mods.mermaid.presenter.main.skins.SkinsFragment
import io.reactivex.rxjava3.functions.Consumer

class SkinsRefreshHandler(private val fragment: SkinsFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    Consumer<List<ListItem>> {
    /**
     * Sets the refresh flag before the delayed load; ModsItemsLoader clears it whether the load
     * finishes or fails.
     */
    override fun onRefresh() {
        with(fragment.viewModel) {
            state.refreshing.set(true)
            loadMods()
        }
    }

    override fun accept(items: List<ListItem>) {
        with(fragment) {
            adapter.submitList(items)
        }
    }
}
