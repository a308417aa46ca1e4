package mods.presenter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mods.list.ModsAdapter
import app.mods.list.ModsModel
import com.brivotra.mods.mermaid.presenter.main.skins.SkinsFragment
import io.reactivex.functions.Consumer

class SkinsRefreshHandler(private val fragment: SkinsFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    Consumer<List<ModsModel>> {
    /**
     * Sets the refresh flag before the delayed load; ModsLoader clears it whether the load
     * finishes or fails.
     */
    override fun onRefresh() {
        with(fragment.viewModel) {
            state.refreshing.set(true)
            scheduleLoad()
        }
    }

    /**
     * adapter.value must hold a ModsAdapter for this cast.
     */
    override fun accept(items: List<ModsModel>) {
        with(fragment) {
            (adapter.value as ModsAdapter).submitList(items)
        }
    }
}
