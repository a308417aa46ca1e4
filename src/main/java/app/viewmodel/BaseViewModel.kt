package app.viewmodel

import androidx.lifecycle.ViewModel
import app.disposables.Disposable
import app.disposables.DisposableContainer

abstract class BaseViewModel : ViewModel() {

    private val disposables = DisposableContainer()

    /**
     * Everything added through addDisposable is disposed here.
     */
    override fun a() {
        disposables.dispose()
    }

    /**
     * Returns the receiver so the call can be chained.
     */
    protected fun Disposable.addDisposable() : Disposable {
        disposables.add(this)
        return this
    }

}
