/*
 * Sends analytics events to Firebase Analytics and turns tab tags into fixed event names; a tag
 * matching no known digit only produces a log line.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.logging.Logger
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsLogger(context: Context) : AnalyticsLogger {

    private val firebase = FirebaseAnalytics.getInstance(context)

    override fun logTab(tag: String) {
        when {
            // Checks run in order and the first match wins, so a tag like "10" logs the mermaids
            // event, not the skins one.
            tag.contains("0") ->
                logEvent("tab_mermaids_tapped")
            tag.contains("1") ->
                logEvent("tab_skins_tapped")
            tag.contains("2") ->
                logEvent("tab_boats_tapped")
            tag.contains("3") ->
                logEvent("tab_friends_tapped")
            else ->
                Logger.log("Unknown tab $tag")
        }
    }

    override fun logEvent(name: String, params: Bundle?) {
        firebase.logEvent(name, params)
    }

}
