/*
 * Handles a tab press in a fixed order. It refuses after the state is saved or on the already
 * selected tab, logs the tab and pops any other tab's entry. For a tab other than the first, it
 * commits one entry that attaches that tab and detaches the others. Finally it records the
 * selection for the back stack listener.
 */
package bottomnav

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsLogger
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Swaps the tabs' NavHostFragments. The first tab stays at the bottom of the back stack; another
 * tab is attached above it in a transaction named firstFragmentTag, so popping that name returns
 * to the first tab.
 */
class BottomNavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val analytics: AnalyticsLogger,
    private val firstFragmentTag: String,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // After the state is saved no transaction may run.
        if (fragmentManager.isStateSaved) return false
        val newlySelectedItemTag = graphIdToTagMap.get(item.itemId)
        if (selectedItemTag.element == newlySelectedItemTag) return false
        analytics.logTab(newlySelectedItemTag)
        // The pop is queued before the commit below, so a new entry always sits directly on the
        // first tab. Pressing the first tab needs nothing more, since undoing the popped entry
        // reattaches it.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The cast throws when no fragment has this tag, so every tab's NavHostFragment must
        // already be added before the first press.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        if (newlySelectedItemTag != firstFragmentTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
            for (index in 0 until graphIdToTagMap.size()) {
                val tag = graphIdToTagMap.valueAt(index)
                if (tag != newlySelectedItemTag) {
                    fragmentManager.findFragmentByTag(tag)?.let { transaction.detach(it) }
                }
            }
            // Example with tabs A (first), B and C: pressing B pushes an entry that detaches A and
            // C. Pressing C then pops that entry, restoring A, and pushes one that detaches A and
            // B.
            transaction.addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedItemTag.element = newlySelectedItemTag
        isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
        return true
    }
}
