/*
 * Declares the logging calls for tab taps and named analytics events.
 */
package app.analytics

import android.os.Bundle

interface AnalyticsLogger {

    fun logTab(tag: String)
    fun logEvent(name: String, params: Bundle? = null)

}
