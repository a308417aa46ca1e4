/*
 * Boots the manifest's App under Robolectric and checks that its dependency graph exists before
 * any activity does. It then checks that the launcher intent resolves to WelcomeActivity and
 * reaches RESUMED with its title shown. Finally, it checks that the activity was given its
 * analytics logger, consent store, back-press callback and the application's ad managers.
 */
package com.brivotra.mods.mermaid

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.brivotra.mods.mermaid.core.App
import com.brivotra.mods.mermaid.presenter.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appBuildsItsGraphAndTheLauncherResumesInjected() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.adsManager)
        assertNotNull(app.appOpenManager)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // The content frame's first child is the inflated layout, and that layout's first child
        // must be the title text showing app_name.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(activity.getString(R.string.app_name), (content.getChildAt(0) as TextView).text.toString())
        assertTrue(activity.analyticsManager is app.analytics.FirebaseAnalyticsLogger)
        // Identity, not equality: === proves the activity shares the single instances that App
        // holds.
        assertTrue(activity.appOpenManager === app.appOpenManager)
        assertTrue(activity.adsManager === app.adsManager)
        assertNotNull(activity.consentStore)
        assertNotNull(activity.backButtonHandler.callback)
    }
}
