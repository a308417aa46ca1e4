/*
 * Routes two unrelated callbacks through one class. The private constructor stores an owner with
 * its kind, and each public constructor fixes that pair. accept starts the tutorial and then
 * finishes the welcome screen, while onComplete pushes a Unit into the remote config manager's
 * updates stream.
 */
package app.ads

import android.content.Intent
import app.analytics.RemoteConfigManager
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialOneActivity
import com.brivotra.mods.mermaid.presenter.welcome.WelcomeActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.functions.Consumer

/**
 * kind records which constructor filled owner; each callback is only invoked on its own kind.
 */
class BannerAdCallback private constructor(
    val kind: Int,
    val owner: Any
) : Consumer<Unit>, OnCompleteListener<Boolean> {

    constructor(activity: WelcomeActivity) : this(0, activity)
    constructor(manager: RemoteConfigManager) : this(1, manager)

    /**
     * Kind 0: the app-open ad was closed, or there was none, so the tutorial starts and the welcome
     * screen ends.
     */
    override fun accept(unit: Unit) {
        // The cast holds only for kind 0; a kind 1 instance passed as a Consumer fails here with
        // ClassCastException.
        val activity = owner as WelcomeActivity
        activity.startActivity(Intent(activity, TutorialOneActivity::class.java))
        activity.finish()
    }

    /**
     * Kind 1: the remote config fetch ended, successful or not; getUpdates() subscribers are told.
     */
    override fun onComplete(task: Task<Boolean>) {
        (owner as RemoteConfigManager).updates.onNext(Unit)
    }
}
