/*
 * Runs the consent flow in two asynchronous steps: a consent info update, then, on success,
 * loading and showing the form if the SDK says one is required. The result callback fires when
 * that form step finishes. It reads consentStatus from the same ConsentInformation instance, so
 * the status reflects the user's answer.
 */
package onboarding

import android.app.Activity
import app.analytics.AnalyticsLogger
import app.main.CallbackAdapter
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks the consent SDK whether consent is needed, and shows its form when it is.
 */
class ConsentDialog(val analytics: AnalyticsLogger) {

    interface ConsentCallback {
        fun onResult(isConsentResult: Boolean, consentReset: Boolean)
    }

    /**
     * With consentReset the earlier answer is cleared first, so the user is asked again. The
     * callback receives whether consent is given or not required, and consentReset as passed. A
     * failed request is answered by CallbackAdapter.
     */
    fun show(activity: Activity, consentReset: Boolean, callback: ConsentCallback) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        if (consentReset) {
            consentInformation.reset()
        }
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    val status = consentInformation.consentStatus
                    // Example: a dismissed form with status REQUIRED, or any form error, reports
                    // false. OBTAINED or NOT_REQUIRED with no error reports true.
                    val consented = status == ConsentInformation.ConsentStatus.OBTAINED ||
                        status == ConsentInformation.ConsentStatus.NOT_REQUIRED
                    callback.onResult(formError == null && consented, consentReset)
                }
            },
            CallbackAdapter(this, callback)
        )
    }
}
