/*
 * Wraps Timber: log appends details after a colon when they are non-null, so log("a", 1) writes
 * "a: 1", and error passes the throwable through.
 */
package app.logging

import timber.log.Timber

/**
 * The app's log, written through Timber: debug lines, and errors that the crash reporter's tree
 * also receives.
 */
object Logger {

    fun log(message: String, details: Any? = null) {
        Timber.d(if (details == null) message else "$message: $details")
    }

    fun error(t: Throwable, message: String) {
        Timber.e(t, message)
    }
}
