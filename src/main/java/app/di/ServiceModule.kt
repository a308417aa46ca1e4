/*
 * Supplies the data-binding component, whose getters build a fresh instance on every call, so no
 * instance is shared between callers.
 */
package app.di

import app.analytics.RemoteConfigSource
import app.util.GlideImageLoader
import app.util.ServiceProvider
import app.util.VisibilityProvider

class ServiceModule {
    class ServiceFactory(val remoteConfigManager: RemoteConfigSource) : ServiceComponent {

        override fun getServiceProvider(): ServiceProvider {
            return ServiceProvider(0)
        }

        override fun getVisibilityProvider(): VisibilityProvider {
            return VisibilityProvider(0)
        }

        override fun getGlideImageLoader(): GlideImageLoader {
            return GlideImageLoader(0)
        }
    }
}
