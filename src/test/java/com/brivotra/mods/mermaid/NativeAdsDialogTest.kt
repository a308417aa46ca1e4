/*
 * Checks the native-ads dialog that sits between a mod list and its details. When its ad loads,
 * the dialog binds the ad, navigates on to the tapped mod's details and removes itself. When back
 * is pressed first, the full-screen dialog closes and the same list stays in place, with no error
 * reaching RxJava's global handler.
 */
package com.brivotra.mods.mermaid

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.brivotra.mods.mermaid.core.ads.dialog.NativeAdsDialogFragment
import com.brivotra.mods.mermaid.presenter.main.shared.details.MideVelFragment
import com.data.content.Mermaids
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import io.reactivex.rxjava3.plugins.RxJavaPlugins

@RunWith(RobolectricTestRunner::class)
class NativeAdsDialogTest {

    /**
     * The second test installs an error handler, and resetting keeps it from leaking into later
     * tests.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun onceItsAdLoadsTheDialogOpensTheTappedModsDetails() {
        val host = launchMain().get().tab(0)
        host.screen.list().row(1).performClick()
        // Runs the pending navigation so the dialog fragment exists before it is looked up.
        host.childFragmentManager.executePendingTransactions()
        val adView = host.childFragmentManager.fragments.filterIsInstance<NativeAdsDialogFragment>().single()
            .requireView().findViewById<NativeAdView>(R.id.adView)
        idle()

        assertNotNull(adView.boundAd())
        assertEquals(R.id.mideVelFragment, host.navController.currentDestination!!.id)
        // Row 1 is the second mod, and the details receive it through their args.
        assertEquals(Mermaids.mods[1], (host.screen as MideVelFragment).args.mod)
        assertTrue(host.childFragmentManager.fragments.none { it is NativeAdsDialogFragment })
        assertTrue("native_ads_dialog_screen" in eventNames())
    }

    @Test
    fun backBeforeTheAdLoadsDismissesTheDialogAndKeepsTheList() {
        val host = launchMain().get().tab(0)
        val list = host.screen
        list.list().row(1).performClick()
        host.childFragmentManager.executePendingTransactions()
        val dialog = host.childFragmentManager.fragments.filterIsInstance<NativeAdsDialogFragment>().single().requireDialog()
        assertTrue(dialog.isShowing)
        assertEquals(MATCH_PARENT, dialog.window!!.attributes.width)
        assertEquals(MATCH_PARENT, dialog.window!!.attributes.height)

        val errors = mutableListOf<Throwable>()
        // Collected rather than thrown, so any error RxJava cannot deliver after the dismissal is
        // seen here.
        RxJavaPlugins.setErrorHandler { errors += it }
        dialog.onBackPressed()
        idle(1000)
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(R.id.mermaidsFragment, host.navController.currentDestination!!.id)
        assertSame(list, host.screen)
        assertTrue(host.childFragmentManager.fragments.none { it is NativeAdsDialogFragment })
        // The row count is unchanged, so the list was neither reloaded empty nor replaced.
        assertEquals(17, list.list().adapter!!.itemCount)
    }
}
