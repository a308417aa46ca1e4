/*
 * Sets up the app's dependency graph once, in onCreate, and keeps the objects that other code
 * reaches through this Application. It builds AppComponent, takes the ads and app-open objects
 * from its providers, and builds the activity injector that androidInjector hands out, keyed by
 * activity class. It then installs the default data-binding component, the logging tree and vector
 * drawable support. Every lateinit field stays unset until onCreate has run, and reading one
 * earlier throws.
 */
package com.brivotra.mods.mermaid.core

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialOneActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialThreeActivity
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialTwoActivity
import com.brivotra.mods.mermaid.presenter.welcome.WelcomeActivity
import crashlytics.CrashlyticsTree
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import app.di.AppComponent
import app.di.ServiceComponent
import app.di.ServiceModule
import app.core.ActivityModule
import app.util.ServiceProvider
import dagger.android.HasAndroidInjector
import app.dependency.ActivityDependency
import app.tracking.AppOpenManager
import javax.inject.Provider
import timber.log.Timber

class App: Application(), HasAndroidInjector {

    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var adsManager: ActivityDependency

    lateinit var appDataBindingComponent: ServiceComponent

    lateinit var appOpenManager: AppOpenManager

    /**
     * Returns the injector assembled in onCreate; Dagger's activity injection calls this, so it
     * relies on onCreate having run first.
     */
    override fun androidInjector(): AndroidInjector<Any> = activityDispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        val appComponent = AppComponent(ActivityModule(5), ServiceProvider(6), ServiceModule(), this, this, null)
        adsManager = appComponent.adsManager.get()
        // Only the five activity classes in this map get a factory; any other class passed to this
        // injector has none. The second, empty map is the string-keyed one.
        activityDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(mapOf<Class<*>, Provider<*>>(
            Pair(WelcomeActivity::class.java, appComponent.welcomeBuilder),
            Pair(TutorialOneActivity::class.java, appComponent.tutorialOneBuilder),
            Pair(TutorialTwoActivity::class.java, appComponent.tutorialTwoBuilder),
            Pair(TutorialThreeActivity::class.java, appComponent.tutorialThreeBuilder),
            Pair(MainActivity::class.java, appComponent.mainActivityBuilder),
        ) as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap())
        appDataBindingComponent = ServiceModule.ServiceFactory(appComponent.sessionStore.get())
        appOpenManager = appComponent.appOpenManager.get()
        DataBindingUtil.setDefaultComponent(appDataBindingComponent)
        Timber.plant(CrashlyticsTree())
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
