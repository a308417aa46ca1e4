/*
 * Opens the first mermaid's details from the list and checks the two row orders the details
 * adapter shows. The summary comes first; after More, a downloads page appears whose button opens
 * the download URL. Leaving through the toolbar's navigation button shows one interstitial and
 * returns to the list. The other tests check that the progress bar and list swap visibility with
 * the view model's hidden flag, and that a description row binds an empty text before it has a
 * model.
 */
package com.brivotra.mods.mermaid

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractHtmlTextBinding
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import com.brivotra.mods.mermaid.presenter.main.shared.details.MideVelFragment
import com.data.content.Mermaids
import midevel.MideVelAdapter
import midevel.ModDetailItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ModDetailsTest {

    /**
     * The first list row opens this mod, because the list starts with mods before any banner.
     */
    private val mod = Mermaids.mods[0]

    /** The details of the first mermaid, opened from the list. */
    private fun openDetails(activity: MainActivity): MideVelFragment {
        activity.tab(0).screen.list().row(0).performClick()
        idle()
        return activity.tab(0).screen as MideVelFragment
    }

    @Test
    fun detailsShowTheSummaryThenNextShowsDownloadsThatOpenTheirUrl() {
        val activity = launchMain().get()
        val details = openDetails(activity)
        val toolbar = details.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        assertEquals(mod.title, toolbar.title)
        // Found by type as the first RecyclerView under the screen, not by an id.
        val list = details.requireView().firstOf<RecyclerView>()!!
        val adapter = list.adapter as MideVelAdapter
        val previews = mod.images!!.map { ModDetailItem.Image(it) }
        assertEquals(
            listOf(ModDetailItem.Header(mod.support!!), ModDetailItem.Image(mod.image!!), ModDetailItem.Title(mod.title!!)) +
                previews + listOf(ModDetailItem.Banner, ModDetailItem.Description(mod.text!!), ModDetailItem.More),
            adapter.currentList)
        // Row 2 is the Title item, so its view must display the mod's title.
        assertTrue(mod.title!! in shownTexts(list.row(2)))

        // The last row is More; its button replaces the summary with the downloads order.
        list.row(adapter.itemCount - 1).findViewById<Button>(R.id.cta)!!.performClick()
        // single() requires this mod to have exactly one download, which places it at row 3 below.
        val download = mod.downloads!!.single()
        val downloads = listOf(ModDetailItem.Image(mod.image!!), ModDetailItem.Title(mod.title!!), ModDetailItem.InstructionHeader,
            ModDetailItem.Download(download.title, download.url), ModDetailItem.InstructionFooter, ModDetailItem.Banner) + previews
        awaitMain { adapter.currentList == downloads }

        // Row 3 is the Download item, since Image, Title and InstructionHeader come before it.
        list.row(3).findViewById<Button>(R.id.downloadButton)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(download.url), opened.data)
        assertTrue(eventNames().containsAll(listOf("mod_details_screen", "mod_next_tapped")))
        assertTrue("mod_open_in_web_tapped Bundle[{mod=${mod.title}}]" in events())

        // The toolbar's only ImageButton is its navigation button.
        toolbar.firstOf<ImageButton>()!!.performClick()
        idle()
        // Exactly one interstitial show is logged under the MobileAds tag, so leaving the details
        // shows one ad.
        assertEquals(listOf("show InterstitialAd"), ShadowLog.getLogsForTag("MobileAds").map { it.msg })
        assertEquals(R.id.mermaidsFragment, activity.tab(0).navController.currentDestination!!.id)
    }

    @Test
    fun progressShowsAndTheListHidesWhileContentIsHidden() {
        val details = openDetails(launchMain().get())
        // create(mod) builds a fresh model whose hidden flag starts true and turns false only once
        // queued work runs during idle.
        val model = details.vmFactory.create(mod)
        assertTrue(model.content.hidden.get())
        idle()
        assertFalse(model.content.hidden.get())

        val root = details.requireView() as ViewGroup
        val list = root.firstOf<RecyclerView>()!!
        // Found by type among the root's direct children, and there must be exactly one.
        val progress = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, list.visibility)
        // Setting hidden on the fragment's own model must flip both views through the binding
        // after an idle.
        details.viewModel.content.hidden.set(true)
        idle()
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun aDescriptionRowBindsBeforeItsModelIsSet() {
        val activity = launchMain().get()
        val row = DataBindingUtil.inflate<AbstractHtmlTextBinding>(
            LayoutInflater.from(activity), R.layout.mod_details_description_item, null, false)
        // With no model bound, the HTML text must come out empty instead of failing.
        row.executePendingBindings()
        assertEquals("", row.htmlText.text.toString())
    }
}
