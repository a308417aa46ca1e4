/*
 * Drives the friends tab of MainActivity: it reads every row's shown texts, taps a friend app's
 * Open button and the Share row, then checks the started intents and the analytics events each tap
 * logs. The second test registers a browser for the web store page and turns on activity checking,
 * so the Open button must fall back to that page when no store app resolves the store link.
 */
package com.brivotra.mods.mermaid

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FriendsTest {

    @Test
    fun friendsTabListsAppsThatOpenTheirStorePageAndShares() {
        val activity = launchMain().get()
        // Tab index 3 is the friends host; openTab selects it and idles so that the list is bound.
        val list = activity.openTab(R.id.friends, 3).screen.list()
        assertEquals(
            listOf(
                listOf("More apps from our friends"),
                listOf("Lucky Blocks MOD for MCPE", "Open"),
                listOf("Cars MOD", "Open"),
                listOf("Mod Master", "Open"),
                listOf("Like this app? Share it with your friends.", "Share")),
            (0 until list.adapter!!.itemCount).map { shownTexts(list.row(it)) })

        // Row 2 is the second friend app, because row 0 is the header; its Open tap must log that
        // app's package id as the link parameter.
        list.row(2).findViewById<Button>(R.id.cta)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.brivotra.mods.cars"), store.data)
        assertTrue("open_tapped Bundle[{link=com.brivotra.mods.cars}]" in events())

        list.row(4).findViewById<Button>(R.id.cta)!!.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.brivotra.mods.mermaid", share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue("shared_tapped" in eventNames())
    }

    @Test
    fun withoutAStoreAppTheWebStorePageOpens() {
        val activity = launchMain().get()
        val list = activity.openTab(R.id.friends, 3).screen.list()
        val app = RuntimeEnvironment.getApplication()
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brivotra.mods.lucky"))
        // With checking on, Robolectric starts only those intents that some registered activity
        // resolves.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })

        list.row(1).findViewById<Button>(R.id.cta)!!.performClick()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }
}
