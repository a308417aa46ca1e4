package app.util

import analytics.EventLogger

import android.os.Bundle
import android.util.Log

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.util.Objects
import java.util.concurrent.Executors

import provider.InstanceProvider

import service.ThreadFactories

import shape.PathData

class ServiceProvider(type: Int) : InstanceProvider, EventLogger {

    fun applyTransform(
        mapActivity: PathData,
        first: Float, second: Float, mapZoom: Float
    ) {
        throw NullPointerException()
    }

    fun setRefreshState(swipe: SwipeRefreshLayout, b: Boolean) {
        swipe.isRefreshing = b
    }

    override fun zza(): Any {
        // A single worker thread, so submitted tasks run one at a time in the order they were
        // submitted.
        val service = Executors.newSingleThreadExecutor(ThreadFactories.defaultFactory)
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
    }

    override fun logEvent(event: String, bundle: Bundle?) {
        // The event and bundle are always dropped. A debug line is written only when debug logging
        // is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null
            )
        }
    }
}
