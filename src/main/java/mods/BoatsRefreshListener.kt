/*
 * Serves a BoatsFragment both as the swipe-refresh listener, which raises the view model's
 * refreshing flag and reloads mods, and as an Rx consumer that pushes each emitted list into the
 * fragment's adapter.
 */
package mods

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivotra.mods.mermaid.presenter.main.boats.BoatsFragment
import io.reactivex.rxjava3.functions.Consumer
import app.mods.list.ListItem

class BoatsRefreshListener constructor(
    private val fragment: BoatsFragment
) : SwipeRefreshLayout.OnRefreshListener, Consumer<Any> {

    override fun onRefresh() = fragment.run {
        vm.run {
            state.refreshing.set(true)
            loadMods()
        }
    }

    override fun accept(it: Any) {
        fragment.apply {
            val list = it as List<ListItem>
            adapter.submitList(list)
        }
    }
}
