package crashlytics

import android.util.Log
import appcore.AppHost
import crashcore.ExceptionLogTask
import crashcore.ExceptionTask
import crashcore.LogTask
import crashreporting.CrashlyticsComponent
import logging.Timber
import java.util.Objects

/**
 * Tree that sends error-level log calls to Crashlytics, both as a crash-log line and as a
 * non-fatal exception report.
 */
class CrashlyticsTree : Timber.LogTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Only ERROR and ASSERT pass, so lower priorities never reach log().
        return priority >= Log.ERROR
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Add the line to the crash log.
        val app = AppHost.getInstance()
        app.checkNotDeleted()
        val crashlytics = app.components.get(CrashlyticsComponent::class.java)
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.")
        val line = "$priority/$tag: $message"
        val controller = crashlytics.controller
        Objects.requireNonNull(controller)
        // The line is stamped with milliseconds since the controller's start time, not with
        // wall-clock time.
        val elapsed = System.currentTimeMillis() - controller.startTime
        val core = controller.core
        core.backgroundWorker.submit(LogTask(core, elapsed, line))

        // Record the throwable, or one made from the message, as a non-fatal exception.
        val appForException = AppHost.getInstance()
        appForException.checkNotDeleted()
        val crashlyticsForException = appForException.components.get(CrashlyticsComponent::class.java)
        Objects.requireNonNull(crashlyticsForException, "FirebaseCrashlytics component is not present.")
        // Without a throwable, an Exception is built from the message, so every logged error
        // produces a non-fatal report.
        val throwable = t ?: Exception(message)
        val exceptionCore = crashlyticsForException.controller.core
        val thread = Thread.currentThread()
        Objects.requireNonNull(exceptionCore)
        val timestamp = System.currentTimeMillis()
        val worker = exceptionCore.backgroundWorker
        val task = ExceptionLogTask(exceptionCore, timestamp, throwable, thread)
        worker.submit(ExceptionTask(worker, task))
    }
}
