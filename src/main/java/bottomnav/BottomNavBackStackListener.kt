/*
 * Shares isOnFirstFragment, firstFragmentGraphId and the selected NavController with
 * BottomNavItemSelectedListener through Ref holders and LiveData. On each back stack change, it
 * reselects the first tab's item when a back press removed another tab's entry. It also starts a
 * selected tab that has no destination at its graph.
 */
package bottomnav

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Keeps the bottom bar in step with the activity's back stack.
 */
class BottomNavBackStackListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstFragmentTag: String,
    private val bottomBar: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // Another tab's entry was popped, so the first tab shows again: select its item.
        if (!isOnFirstFragment.element && !isFirstFragmentTagOnBackStack()) {
            // Setting selectedItemId runs the item listener, which then sets isOnFirstFragment and
            // the selected NavController. The item id is the graph id that keys graphIdToTagMap.
            bottomBar.selectedItemId = firstFragmentGraphId.element
        }
        // A tab that comes back without a destination starts at its graph's start.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }

    /**
     * An empty back stack gives false.
     */
    private fun isFirstFragmentTagOnBackStack(): Boolean =
        (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == firstFragmentTag }
}
