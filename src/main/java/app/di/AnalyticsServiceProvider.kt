/*
 * Builds one of three analytics-related objects on demand, chosen by the kind set at construction,
 * casting whatever the context provider yields.
 */
package app.di

import android.content.Context
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsLogger
import app.analytics.RemoteConfigManager
import app.util.ServiceProvider
import com.brivotra.mods.mermaid.core.App
import java.util.Objects
import javax.inject.Provider

class AnalyticsServiceProvider(
    private val module: ServiceProvider,
    private val contextSource: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (kind) {
            // Kind 0 needs a provider that yields a Context; any other type throws
            // ClassCastException here.
            0 -> {
                FirebaseAnalyticsLogger(
                    contextSource.get() as Context
                )
            }
            // Kind 1 needs a provider that yields an AnalyticsLogger, not a Context.
            1 -> {
                RemoteConfigManager(
                    contextSource.get() as AnalyticsLogger
                )
            }
            else -> {
                // Any other kind needs the App and returns its private "shared_prefs" preferences.
                val context = contextSource.get() as App
                val sharedPreferences = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
                Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method")
                sharedPreferences
            }
        }
    }

}
