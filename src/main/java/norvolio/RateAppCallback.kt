/*
 * Reports the outcome of an in-app rating flow to the activity's analytics manager, and logs
 * failures to Timber.
 */
package norvolio

import com.brivotra.mods.mermaid.presenter.main.MainActivity
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import timber.log.Timber

class RateAppCallback(val mainActivity: MainActivity, val from: Int) :
    OnSuccessListener<Void?>, OnFailureListener {

    override fun onFailure(e: Exception) {
        // from 0 marks a failed review request. Any other value marks a failed launch of the
        // rating flow, logged under a different event name.
        when (from) {
            0 -> {
                mainActivity.analyticsManager.logEvent("rate_app_request_failed", null)
                Timber.e(e, "rate app request failed")
            }

            else -> {
                mainActivity.analyticsManager.logEvent("rate_app_success_fail", null)
                Timber.e(e, "launch rate app failed.")
            }
        }
    }

    override fun onSuccess(result: Void?) {
        mainActivity.analyticsManager.logEvent("rate_app_success_final")
    }
}
