/*
 * Helpers shared by the Robolectric tests. They advance the main looper, read analytics events
 * back from the log kept under the FirebaseAnalytics tag, collect the texts a screen really shows,
 * and start the main screen. Posted work runs only when a test idles the looper, so tests call
 * idle after each step that posts.
 */
package com.brivotra.mods.mermaid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Runs the main looper for ms of clock time, then everything that is due. */
fun idle(ms: Long = 0) {
    val looper = shadowOf(Looper.getMainLooper())
    // idleFor moves the clock ahead and runs the delayed tasks that fall due on the way; the idle
    // after it runs whatever those tasks posted for now.
    if (ms > 0) looper.idleFor(Duration.ofMillis(ms))
    looper.idle()
}

/** The analytics events logged so far (the Firebase stand-in writes "event <name> [params]"). */
fun events(): List<String> =
    ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("event ") }

/**
 * The name is the text before the first space, so "consent_request_error error=..." gives
 * "consent_request_error"; an event without params stays whole.
 */
fun eventNames(): List<String> = events().map { it.substringBefore(' ') }

/** The texts of the shown TextViews under view, in layout order. */
fun shownTexts(view: View): List<String> = when {
    // isShown also checks the ancestors, so a hidden view removes its whole subtree.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The main screen as tutorial three starts it, with its first list loaded. */
fun launchMain(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // A second of clock lets work the screen delays during startup finish before the test reads
    // it.
    idle(1000)
    return controller
}
