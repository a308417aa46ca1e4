/*
 * Exercises MainActivity's bottom-navigation shell, where each tab owns its own NavHostFragment.
 * It checks that the first tab shows the mermaids list with a sized banner below it. It checks
 * that back presses either pop the tab's stack or arm a double-press exit, and that a completed
 * review request logs its events. It also checks that the app-open manager shows a held ad when
 * the process returns to the foreground. Time is advanced with idle(ms), so every delay the app
 * uses is crossed deliberately.
 */
package com.brivotra.mods.mermaid

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.main.CallbackAdapter
import com.brivotra.mods.mermaid.core.App
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import com.brivotra.mods.mermaid.presenter.main.skins.SkinsFragment
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun MainActivity.bottomBar() = findViewById<BottomNavigationView>(R.id.bottomBar)

    private fun MainActivity.shownHost() =
        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

    /**
     * A tapped mod goes through the native-ads dialog, which moves on to the details once its ad
     * loads; 100 ms of idling covers both steps.
     */
    private fun MainActivity.openFirstMod() {
        shownHost().requireView().findViewById<RecyclerView>(R.id.items).getChildAt(0).performClick()
        idle(100)
    }

    @Test
    fun opensOnMermaidsWithTheBannerAndSwitchesTabs() {
        val activity = launchMain().get()
        assertEquals(R.id.mermaids, activity.bottomBar().selectedItemId)
        assertEquals(R.id.mermaidsFragment, activity.shownHost().navController.currentDestination!!.id)
        val banner = activity.binding.adContainer.getChildAt(0) as AdView
        assertEquals(activity.getString(R.string.banner), banner.adUnitId)
        assertTrue(banner.adSize!!.width > 0)
        assertEquals(listOf("Ad"), shownTexts(banner))

        activity.bottomBar().selectedItemId = R.id.skins
        // A second of idling lets the skins tab load its list, so its RecyclerView has children.
        idle(1000)
        val skins = activity.shownHost().childFragmentManager.primaryNavigationFragment
        assertTrue(skins is SkinsFragment)
        assertTrue(skins!!.requireView().findViewById<RecyclerView>(R.id.items).childCount > 0)
        assertTrue("tab_skins_tapped" in eventNames())
    }

    @Test
    fun backOnTheFirstTabHintsThenExitsOnASecondPressWithinTwoSeconds() {
        val slow = launchMain().get()
        slow.onBackPressed()
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast())
        // 2100 ms is past the two-second window, so the next press no longer counts as a repeat
        // and the activity stays open.
        idle(2100)
        slow.onBackPressed()
        assertFalse(slow.isFinishing)

        val quick = launchMain().get()
        // Clears the toast from the first activity so that the assertion below sees only this
        // activity's hint.
        ShadowToast.reset()
        quick.onBackPressed()
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast())
        // 1000 ms falls inside the two-second window, so the repeat press finishes the activity.
        idle(1000)
        quick.onBackPressed()
        assertTrue(quick.isFinishing)
    }

    @Test
    fun backPopsTheTabsOwnStackAndReselectReturnsToItsStart() {
        val activity = launchMain().get()
        activity.openFirstMod()
        val controller = activity.shownHost().navController
        assertEquals(R.id.mideVelFragment, controller.currentDestination!!.id)
        ShadowToast.reset()
        activity.onBackPressed()
        idle()
        assertEquals(R.id.mermaidsFragment, controller.currentDestination!!.id)
        // With a deeper destination on the stack, back only pops to the list and must not arm the
        // exit hint.
        assertNull(ShadowToast.getTextOfLatestToast())

        activity.openFirstMod()
        assertEquals(R.id.mideVelFragment, controller.currentDestination!!.id)
        // Reselecting the current tab's item pops that tab's stack back to its start destination.
        activity.bottomBar().selectedItemId = R.id.mermaids
        idle()
        assertEquals(R.id.mermaidsFragment, controller.currentDestination!!.id)
    }

    @Test
    fun aSuccessfulReviewRequestLaunchesTheReviewFlow() {
        // Robolectric has no Play review service: the success path runs through a FakeReviewManager.
        val activity = launchMain().get()
        // FakeReviewManager's request completes successfully, so onComplete takes the success path
        // and launches the flow.
        val manager = FakeReviewManager(activity)
        CallbackAdapter(activity, manager).onComplete(manager.requestReviewFlow())
        idle()
        val names = eventNames()
        // Only the last two events are compared, because launching the activity has already logged
        // events of its own.
        assertEquals(listOf("rate_app_success", "rate_app_success_final"), names.subList(names.size - 2, names.size))
    }

    @Test
    fun returningToTheForegroundShowsTheHeldAppOpenAd() {
        // The host's part: Android creates the manifest's providers (ProcessLifecycleOwner's) at process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The controller is kept so the test can drive pause, stop, restart and resume itself.
        val controller = launchMain()
        val manager = (controller.get().application as App).appOpenManager
        // Loads directly instead of waiting for SDK initialization; the idle below lets the load
        // result reach state.appOpenAd.
        manager.loadAd()
        val state = manager.state
        idle()
        val held = state.appOpenAd.get()!!
        // Records showTrigger emissions; the round trip must produce exactly one.
        val shown = state.showTrigger.test()
        try {
            // Background past ProcessLifecycleOwner's 700 ms delay, then the foreground again.
            controller.pause().stop()
            idle(1000)
            controller.restart().resume()
            idle()
            shown.assertValueCount(1)
            assertNotNull(state.appOpenAd.get())
            // A shown ad is used up, so after showing, the manager must hold a newly loaded ad
            // rather than the one it held before.
            assertNotSame(held, state.appOpenAd.get())
        } finally {
            // ProcessLifecycleOwner outlives this test's App: leave it at CREATED for the tests after this one.
            controller.pause().stop()
            idle(1000)
        }
    }
}
