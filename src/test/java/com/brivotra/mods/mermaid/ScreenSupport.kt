/*
 * Helpers the Robolectric tests share to reach MainActivity's tabs and screens and to step the
 * main looper. A tab is found by its bottom-navigation fragment tag, and a tab's screen is its
 * primary navigation fragment. Rows are scrolled into view and laid out before their holders are
 * read.
 */
package com.brivotra.mods.mermaid

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.brivotra.mods.mermaid.presenter.main.MainActivity

/** The NavHostFragment of tab index (0 mermaids, 1 skins, 2 boats, 3 friends). */
fun MainActivity.tab(index: Int): NavHostFragment =
    supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment

/** Selects a tab by its menu item and lets its list load. */
fun MainActivity.openTab(itemId: Int, index: Int): NavHostFragment {
    binding.bottomBar.selectedItemId = itemId
    idle(1000)
    return tab(index)
}

/** The screen the tab shows now. */
val NavHostFragment.screen: Fragment get() = childFragmentManager.primaryNavigationFragment!!

/** A list screen's RecyclerView (id items). */
fun Fragment.list(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.items)!!

/** The first view of type T under this one, depth first. */
inline fun <reified T : View> View.firstOf(): T? = firstOf(T::class.java)

/**
 * The view itself is checked before its children, so a matching group is returned ahead of
 * anything inside it.
 */
fun <T : View> View.firstOf(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstOf(type) }
    else -> null
}

/** The view of adapter position, scrolled into view and laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    // The view holder for the position exists only after a layout pass follows the scroll.
    idle(20)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Runs the main looper until done() holds: ListAdapter diffs a changed list on a background thread. */
fun awaitMain(done: () -> Boolean) {
    // At most 300 rounds of about 30 ms each, roughly nine seconds, before failing.
    repeat(300) {
        idle(20)
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("not reached on the main looper")
}

/** The native ad this view was given (the Mobile Ads stand-in keeps it as the SDK does, with no getter). */
fun NativeAdView.boundAd(): Any? =
    NativeAdView::class.java.getDeclaredField("nativeAd").apply { isAccessible = true }.get(this)
