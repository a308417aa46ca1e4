/*
 * Walks the three tutorial screens in order. Each screen is built from the intent that the
 * previous screen's Next button started. For each one the test checks that its own text is visible
 * and its Next button is shown with a label. At the end it checks that the last Next opens the
 * main screen, and that every screen logged a screen event and then a tap event.
 */
package com.brivotra.mods.mermaid

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialOneActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialThreeActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialTwoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialFlowTest {

    @Test
    fun nextOnEachTutorialScreenLeadsToMain() {
        var intent = Intent(RuntimeEnvironment.getApplication(), TutorialOneActivity::class.java)
        val screens = listOf(
            TutorialOneActivity::class.java to R.string.tutorial_one,
            TutorialTwoActivity::class.java to R.string.tutorial_two,
            TutorialThreeActivity::class.java to R.string.tutorial_three,
        )
        for ((screen, text) in screens) {
            // On the first pass this checks the hand-built intent; after that it checks the intent
            // the previous screen's Next produced.
            assertEquals(screen.name, intent.component!!.className)
            val activity: Activity = Robolectric.buildActivity(screen, intent).setup().get()
            assertTrue(shownTexts(activity.window.decorView).contains(activity.getString(text)))
            val next = activity.findViewById<Button>(R.id.nextButton)!!
            assertTrue(next.isShown && next.text.isNotBlank())
            next.performClick()
            // The shadow hands back the intent the click started and consumes it; if no activity
            // started, this is null and the next pass fails at component!!.
            intent = shadowOf(activity).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The list is compared in order, so each screen's event must come before its tap event.
        assertEquals(
            listOf("tutorial_one_screen", "tutorial_one_tap", "tutorial_two_screen", "tutorial_two_tap",
                "tutorial_three_screen", "tutorial_three_tap"),
            eventNames())
    }
}
