/*
 * Builds one of three app services on demand by kind, casting the provider's result to the type
 * that kind expects.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.analytics.SharedPreferencesConsentStore
import app.service.ContextService
import app.util.ServiceProvider
import com.brivotra.mods.mermaid.core.App
import com.brivotra.mods.mermaid.core.ads.appopen.AppOpenManagerImpl
import javax.inject.Provider

class AppServiceProvider(
    private val module: ServiceProvider,
    private val contextSource: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val context = contextSource.get() as Context
                ContextService(context)
            }
            // Kind 1 needs the provider to yield the App itself, not just any Context.
            1 -> {
                val context = contextSource.get() as App
                AppOpenManagerImpl(context)
            }
            else -> {
                // Any other kind expects SharedPreferences, such as the object
                // AnalyticsServiceProvider returns for its default kind.
                val preferences = contextSource.get() as SharedPreferences
                SharedPreferencesConsentStore(preferences)
            }
        }
    }
}
