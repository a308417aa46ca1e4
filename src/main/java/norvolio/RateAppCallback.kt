package norvolio

import com.brivotra.mods.mermaid.presenter.main.MainActivity
import logging.Timber
import review.FailureListener
import review.ReviewInfo
import review.SuccessListener

class RateAppCallback(val mainActivity: MainActivity, val from: Int) :
    SuccessListener, FailureListener {

    override fun onFailure(e: Exception?) {
        // from tells which step failed. 0 is the review request; any other value is the launch of
        // the review flow. Each logs its own analytics event.
        when (from) {
            0 -> {
                mainActivity.analyticsManager.logFailure("rate_app_request_failed", null)
                Timber.error(e, "rate app request failed")
            }

            else -> {
                mainActivity.analyticsManager.logFailure("rate_app_success_fail", null)
                Timber.error(e, "launch rate app failed.")
            }
        }
    }

    override fun onSuccess(reviewInfo: ReviewInfo) {
        mainActivity.analyticsManager.logEvent("rate_app_success_final")
    }
}
