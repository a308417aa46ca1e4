/*
 * Routes three unrelated callbacks through one class: bottom-navigation reselection, completion of
 * a Play review-info request and failure of a consent-info update. Each constructor stores its two
 * arguments untyped in owner and payload and sets kind to 7, 8 or 9. The matching override casts
 * the arguments back to their types. An instance must therefore be registered only for the
 * callback that fits the constructor that built it, or the casts throw.
 */
package app.main

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import onboarding.ConsentDialog
import app.logging.Logger
import norvolio.RateAppCallback

class CallbackAdapter : BottomNavigationView.OnNavigationItemReselectedListener, OnCompleteListener<ReviewInfo>,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    val kind: Int

    /**
     * owner and payload hold the constructor arguments as Any, and each override casts them back
     * to what its constructor stored; for example, kind 8 holds a MainActivity and a
     * ReviewManager.
     */
    val owner: Any
    val payload: Any

    constructor(array: SparseArray<String>, manager: FragmentManager) {
        kind = 7
        this.owner = array
        this.payload = manager
    }

    constructor(activity: MainActivity, manager: ReviewManager) {
        kind = 8
        this.owner = activity
        this.payload = manager
    }

    constructor(manager: ConsentDialog, result: ConsentDialog.ConsentCallback) {
        kind = 9
        this.owner = manager
        this.payload = result
    }
    /**
     * Kind 7: reselecting a tab pops its stack back to the graph's start destination.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        val graphIdToTagMap = owner as SparseArray<String>
        val fragmentManager = payload as FragmentManager
        // The menu item id is looked up in the map to get a fragment tag; a missing tag, or a
        // fragment that is not a NavHostFragment, makes this cast throw.
        val selectedFragment = fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.itemId)) as NavHostFragment
        val navController = selectedFragment.navController
        // With inclusive set to false, the start destination stays on the stack and only the
        // entries above it are removed.
        navController.popBackStack(navController.graph.startDestination, false)
    }
    /**
     * Kind 8: on success the review flow is launched through the manager; RateAppCallback 1 hears its
     * success and RateAppCallback 2 its failure.
     */
    override fun onComplete(it: Task<ReviewInfo>) {
        val activity = owner as MainActivity
        val manager = payload as ReviewManager
        if (it.isSuccessful) {
            activity.analyticsManager.logEvent("rate_app_success")

            // Launch the in-app review flow through Play Core.
            val flow = manager.launchReviewFlow(activity, it.result)
            flow.addOnSuccessListener(RateAppCallback(activity, 1))
            flow.addOnFailureListener(RateAppCallback(activity, 2))
        } else {
            activity.analyticsManager.logEvent("rate_app_failed")
            Logger.log("rate app failed")
        }
    }
    /**
     * Kind 9: the error is logged and sent to analytics with its message and code, and the
     * callback still receives onResult(true, false).
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        val manager = owner as ConsentDialog
        val result = payload as ConsentDialog.ConsentCallback
        Logger.log("Consent Request Error", error)
        manager.analytics.logEvent("consent_request_error", bundleOf("error" to error.message, "error_code" to error.errorCode))
        result.onResult(true, false)
    }
}
