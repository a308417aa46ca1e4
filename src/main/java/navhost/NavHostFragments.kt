/*
 * Looks the fragment up by tag first, so repeated calls with one tag return the same instance.
 * commitNow adds a new fragment synchronously, so a call right after this one finds it by tag
 * instead of creating a second one.
 */
package navhost

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/**
 * The tab's NavHostFragment under fragmentTag: the one already added, or a new one for the graph,
 * added to the container now.
 */
fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existing = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existing != null) {
        return existing
    }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}
