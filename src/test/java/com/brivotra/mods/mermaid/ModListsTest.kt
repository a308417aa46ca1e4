/*
 * Checks the three mod list tabs and the view model behind them. Each tab first shows a progress
 * bar and an empty list, then the loaded mods with a native banner row after every third mod. A
 * tap on a mod opens the native-ads dialog, carrying that mod and its tab's details action. Item
 * building, the 750 ms load delay, error handling and pull-to-refresh are also tested directly on
 * the view model.
 */
package com.brivotra.mods.mermaid

import android.view.View
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mods.list.ListItem
import com.brivotra.mods.mermaid.core.ads.dialog.NativeAdsDialogFragmentArgs
import com.brivotra.mods.mermaid.core.ads.dialog.NativeDialogArgs
import com.brivotra.mods.mermaid.core.ads.nativead.NativeBannerView
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import com.brivotra.mods.mermaid.presenter.main.mermaids.MermaidsFragment
import com.data.content.Boats
import com.data.content.Mermaids
import com.data.content.Skin
import com.data.model.ModsDO
import com.google.android.gms.ads.nativead.NativeAdView
import mods.ModsItemsLoader
import mods.ModsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ModListsTest {

    /** Opens a list tab, checks its load, its first rows and that a tap on its 4th mod opens the dialog with it. */
    private fun listJob(itemId: Int, index: Int, mods: List<ModsDO>, screenEvent: String, detailsAction: Int) {
        // The tab is read before any long idle, so the still-empty loading state can be asserted.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 0 is selected on launch; the other tabs are chosen through the bottom bar.
        if (index > 0) activity.binding.bottomBar.selectedItemId = itemId
        idle()
        val host = activity.tab(index)
        val list = host.screen.list()
        val progress = host.screen.requireView().firstOf<ProgressBar>()!!
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(0, list.adapter!!.itemCount)

        idle(1000)
        assertEquals(View.GONE, progress.visibility)
        // One banner for each group of three mods that has a mod after it: 7 mods give 7 + 6 / 3 =
        // 9 rows, while 6 mods give 6 + 5 / 3 = 7, with no trailing banner.
        assertEquals(mods.size + (mods.size - 1) / 3, list.adapter!!.itemCount)
        // Row 3 must be a NativeBannerView; every other row shows exactly one text, its title.
        val rows = (0..4).map { list.row(it).let { v -> if (v is NativeBannerView) "banner" else shownTexts(v).single() } }
        assertEquals(listOf(mods[0].title, mods[1].title, mods[2].title, "banner", mods[3].title), rows)
        // The banner's ad view must already hold a loaded native ad.
        assertNotNull(list.row(3).findViewById<NativeAdView>(R.id.adView).boundAd())

        list.row(4).performClick()
        val nav = host.navController
        assertEquals(R.id.nativeAdsDialogFragment, nav.currentDestination!!.id)
        val args = NativeAdsDialogFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).args
        // The dialog receives the onward action id along with the mod, so it opens the details of
        // the right tab.
        assertEquals(NativeDialogArgs(detailsAction, mods[3]), args)
        assertTrue(screenEvent in eventNames())
        assertTrue("mod_tapped Bundle[{mod=${mods[3].title}}]" in events())
    }

    @Test
    fun mermaidsListLoadsAndATapOpensTheDialog() = listJob(
        R.id.mermaids, 0, Mermaids.mods, "mermaids_screen", R.id.action_nativeAdsDialogFragment_to_mideVelFragment_mermaids)

    @Test
    fun skinsListLoadsAndATapOpensTheDialog() = listJob(
        R.id.skins, 1, Skin.mods, "skins_fragment", R.id.action_nativeAdsDialogFragment_to_mideVelFragment_skins)

    @Test
    fun boatsListLoadsAndATapOpensTheDialog() = listJob(
        R.id.boats, 2, Boats.mods, "boats_screen", R.id.action_nativeAdsDialogFragment_to_mideVelFragment_boats)

    @Test
    fun aBannerGoesBeforeEveryThirdModAfter750msAndErrorsClearTheFlags() {
        // Only the fragment's factory is reused; each rows() call creates a new model, subscribes
        // to it and steps time across the 750 ms edge.
        val factory = (launchMain().get().tab(0).screen as MermaidsFragment).vmFactory
        // A mod with only nulls is kept, not dropped, and becomes an item with empty title and
        // image strings.
        val unnamed = ModsDO(title = null, image = null, support = null, text = null, downloads = null, images = null)
        val m = Mermaids.mods
        fun item(mod: ModsDO) = ListItem.Item(mod.title!!, mod.image!!, mod)
        val banner = ListItem.BannerItem
        lateinit var model: ModsViewModel
        fun rows(mods: List<ModsDO>): List<ListItem> {
            model = factory.create(mods)
            var rows: List<ListItem>? = null
            model.state.itemsTrigger.subscribe { rows = it }
            // At 749 ms nothing has been emitted and loading is still true; the last millisecond
            // delivers the rows and clears loading.
            idle(749)
            assertNull(rows)
            assertTrue(model.state.loading.get())
            idle(1)
            assertFalse(model.state.loading.get())
            return rows!!
        }

        // Empty input yields an empty list with no banner.
        assertEquals(emptyList<ListItem>(), rows(emptyList()))
        assertEquals(listOf(ListItem.Item("", "", unnamed), item(m[0]), item(m[1])), rows(listOf(unnamed, m[0], m[1])))
        assertEquals(
            listOf(item(m[0]), item(m[1]), item(m[2]), banner, item(m[3]), item(m[4]), item(m[5]), banner, item(m[6])),
            rows(m.take(7)))

        // refresh() is called first, so the error path is checked while a refresh is under way.
        model.refresh()
        // The loader's error consumer must reset both flags and log a message naming ModsViewModel
        // under the FirebaseCrashlytics tag.
        ModsItemsLoader(model).accept(IllegalStateException("no mods"))
        assertFalse(model.state.refreshing.get())
        assertFalse(model.state.loading.get())
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg.contains("ModsViewModel failed") })
    }

    /** Pull to refresh: what the layout calls when a pull is released (Robolectric draws no frame to end its animation). */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun pullToRefreshSpinsUntilEachListReloads() {
        val activity = launchMain().get()
        listOf(R.id.mermaids to 0, R.id.skins to 1, R.id.boats to 2).forEach { (id, index) ->
            val screen = (if (index == 0) activity.tab(0) else activity.openTab(id, index)).screen
            val layout = screen.requireView() as SwipeRefreshLayout
            pull(layout)
            idle()
            // The spinner is still on after a plain idle because the reload waits out its delay;
            // after 1000 ms it is off.
            assertTrue(layout.isRefreshing)
            idle(1000)
            assertFalse(layout.isRefreshing)
        }
    }
}
