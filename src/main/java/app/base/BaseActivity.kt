/*
 * Base activity that injects itself through the application's Dagger injector during onCreate,
 * then sets the injected back-button handler to close the whole task. Subscriptions gathered in
 * disposables are released on every onStop.
 */
package app.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import dagger.internal.Preconditions
import androidx.appcompat.app.AppCompatActivity
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelFactoryBase
import app.viewstate.TimeoutHandler
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseActivity<VM : ViewModel, VMF : ViewModelFactoryBase> : AppCompatActivity() {

    protected val disposables = CompositeDisposable()

    @Inject lateinit var backButtonHandler: TimeoutHandler

    @Inject lateinit var viewModelFactory: ViewModelFactory<VM>

    override fun onCreate(bundle: Bundle?) {
        application.apply {
            if (this !is HasAndroidInjector) {
                // Fails fast, naming both the application class and the required interface, when
                // the application cannot supply an injector.
                throw RuntimeException(
                    String.format(
                        "%s does not implement %s",
                        javaClass.canonicalName,
                        HasAndroidInjector::class.java.canonicalName
                    )
                )
            }
        }
        val injector = (application as HasAndroidInjector).androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        injector.inject(
            this@BaseActivity
        )
        super.onCreate(bundle)

        backButtonHandler.callback = { finishAffinity() }
    }

    override fun onStop() {
        // clear disposes the current subscriptions but keeps the container usable, so
        // subscriptions added after a restart still work.
        disposables.clear()
        super.onStop()
    }

}
