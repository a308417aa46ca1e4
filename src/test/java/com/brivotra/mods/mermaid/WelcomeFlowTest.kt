/*
 * Drives the launch path. WelcomeActivity settles consent through ConsentStandIn and logs the
 * result as an analytics event. On success it opens the first tutorial screen and finishes; on a
 * refusal it stays put and no app open ad is loaded. The KEY_CONSENT_RESET_TWO preference, read
 * with default true, turns false once consent is resolved. Two more tests drive
 * RemoteConfigManager's update stream and the app open ad manager held by App. ConsentStandIn is
 * reset before and after each test, so one test's consent setup never carries into the next.
 */
package com.brivotra.mods.mermaid

import android.content.Context
import app.analytics.FirebaseAnalyticsLogger
import app.analytics.RemoteConfigManager
import com.brivotra.mods.mermaid.core.App
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialOneActivity
import com.brivotra.mods.mermaid.presenter.welcome.WelcomeActivity
import com.google.android.gms.ads.AdError
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentStandIn
import com.google.android.ump.FormError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class WelcomeFlowTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the file the tests read KEY_CONSENT_RESET_TWO from.
     */
    private val prefs = app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)

    @Before fun resetConsent() = ConsentStandIn.reset()

    @After fun cleanUp() {
        ConsentStandIn.reset()
        // Timber's trees are static, so any planted during this test would otherwise still log in
        // the next one.
        Timber.uprootAll()
    }

    private fun launchWelcome(): WelcomeActivity {
        // The launcher intent gives the activity the same intent a start from the home screen
        // would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
    }

    /**
     * An absent key counts as true, as it is on a fresh install.
     */
    private fun resetFlag() = prefs.getBoolean("KEY_CONSENT_RESET_TWO", true)

    private fun assertMovedToTutorial(activity: WelcomeActivity) {
        // nextStartedActivity consumes the intent; if nothing started, the class name is null and
        // the equality fails.
        assertEquals(TutorialOneActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun freshInstall_consentThenAdsThenAppOpenAd_thenTutorial() {
        val activity = launchWelcome()
        assertTrue(shownTexts(activity.window.decorView)
            .contains(activity.getString(R.string.welcome_loading)))
        // No clock has to pass: one idle runs the posted consent and ad callbacks.
        idle()

        assertEquals(listOf("welcome_screen", "consent_result_consent"), eventNames())
        assertFalse(resetFlag())
        assertMovedToTutorial(activity)
    }

    @Test
    fun secondStart_storedFlagCleared_notRequiredThenAds() {
        // A stored false sends the start down the path where consent is reported as not required.
        prefs.edit().putBoolean("KEY_CONSENT_RESET_TWO", false).commit()
        val activity = launchWelcome()
        idle()

        assertEquals(listOf("welcome_screen", "consent_result_not_required"), eventNames())
        assertMovedToTutorial(activity)
    }

    @Test
    fun consentRequiredAndRefused_failureLoggedAndReported_nothingStarts() {
        ConsentStandIn.setRequired(ConsentStatus.REQUIRED)
        val activity = launchWelcome()
        idle()

        assertEquals(listOf("welcome_screen", "consent_result_fully_failed"), eventNames())
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg.endsWith("Consent result failed") })
        // Unlike the success paths, the flag keeps its default true.
        assertTrue(resetFlag())
        // No app open ad was loaded, so ads were never started after the refusal.
        assertNull((app as App).appOpenManager.state.appOpenAd.get())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun consentRequestError_reportedWithMessageAndCode_thenNotRequiredAndAds() {
        ConsentStandIn.setUpdateError(FormError(2, "no network"))
        val activity = launchWelcome()
        idle()

        assertEquals(listOf("welcome_screen", "consent_request_error", "consent_result_not_required"), eventNames())
        // Index 1 is consent_request_error, as the ordered list above proves.
        val error = events()[1]
        assertTrue(error, error.contains("error=no network") && error.contains("error_code=2"))
        assertFalse(resetFlag())
        assertMovedToTutorial(activity)
    }

    @Test
    fun remoteConfigUpdatesEmitOnceItsFetchCompletes() {
        // test() subscribes before the idle, so the value emitted when the fetch completes is
        // caught.
        val updates = RemoteConfigManager(FirebaseAnalyticsLogger(app)).getUpdates().test()
        idle()
        updates.assertValueCount(1)
    }

    @Test
    fun anAppOpenAdThatFailsToShowIsDroppedAndANewOneLoads() {
        val manager = (app as App).appOpenManager
        manager.loadAd()
        idle()
        val failed = manager.state.appOpenAd.get()!!
        manager.showAdIfAvailable()
        // The observer attaches only after showAdIfAvailable, and exactly one value must reach it
        // once the failure has been handled.
        val shown = manager.state.showTrigger.test()
        // Calls the failure callback that the manager set on the ad, as the SDK would when showing
        // fails.
        failed.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test"))
        idle()
        shown.assertValueCount(1)
        assertNotNull(manager.state.appOpenAd.get())
        // A different instance proves the failed ad was dropped and a new load finished during the
        // idle.
        assertNotSame(failed, manager.state.appOpenAd.get())
    }
}
