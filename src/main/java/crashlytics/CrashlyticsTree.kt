package crashlytics

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Tree that sends error-level log calls to Crashlytics, both as a crash-log line and as a
 * non-fatal exception report.
 */
class CrashlyticsTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Only ERROR and ASSERT pass, so lower priorities never reach log().
        return priority >= Log.ERROR
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Add the line to the crash log.
        crashlytics.log("$priority/$tag: $message")
        // Record the throwable, or one made from the message, as a non-fatal exception.
        // Without a throwable, an Exception is built from the message, so every logged error
        // produces a non-fatal report.
        crashlytics.recordException(t ?: Exception(message))
    }
}
