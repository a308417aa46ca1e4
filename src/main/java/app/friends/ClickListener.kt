/*
 * Routes button taps from the friends list, a details fragment and three tutorial screens to an
 * action that belongs to each owner. Each public constructor fixes the kind code, and the primary
 * constructor is private, so kind is only ever 0 to 5. Each code always matches the owner's real
 * type, which is what keeps the casts in onClick from failing. The tutorial branches chain screen
 * one to two, two to three, and three to the main screen.
 */
package app.friends

import android.content.Intent
import android.view.View
import midevel.MideVelAdapter
import androidx.navigation.fragment.findNavController
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import com.brivotra.mods.mermaid.presenter.main.shared.details.MideVelFragment
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialOneActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialThreeActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialTwoActivity

// One listener class shared by several screens; kind selects which owner's action runs.
class ClickListener private constructor(
    val kind: Int,
    val owner: Any
) : View.OnClickListener {

    /**
     * Each owner type has its own code, so adding an owner needs both a new code here and a new
     * branch in onClick.
     */
    constructor(owner: FriendsAdapter) : this(0, owner)
    constructor(owner: MideVelAdapter) : this(1, owner)
    constructor(owner: MideVelFragment) : this(2, owner)
    constructor(owner: TutorialOneActivity) : this(3, owner)
    constructor(owner: TutorialThreeActivity) : this(4, owner)
    constructor(owner: TutorialTwoActivity) : this(5, owner)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as FriendsAdapter).onShareClicked.invoke()
                return
            }
            1 -> {
                (owner as MideVelAdapter).instructionClicked.invoke()
                return
            }
            2 -> {
                val fragment = owner as MideVelFragment
                // The ad is requested first and the back navigation runs second. requireActivity
                // throws if the fragment is not attached when the tap arrives.
                fragment.adsManager.showAd(fragment.requireActivity())
                fragment.findNavController().navigateUp()
                return
            }
            3 -> {
                val activity = owner as TutorialOneActivity
                activity.analyticsManager.logEvent("tutorial_one_tap", null)
                activity.startActivity(Intent(activity, TutorialTwoActivity::class.java))
                return
            }
            4 -> {
                val activity = owner as TutorialThreeActivity
                activity.analyticsManager.logEvent("tutorial_three_tap", null)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                return
            }
            else -> {
                // Only kind 5, set by the TutorialTwoActivity constructor, reaches this branch.
                val activity = owner as TutorialTwoActivity
                activity.analyticsManager.logEvent("tutorial_two_tap", null)
                activity.startActivity(Intent(activity, TutorialThreeActivity::class.java))
                return
            }
        }
    }
}
