/*
 * Base view model whose subscriptions, registered through addDisposable, are disposed when the
 * view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // dispose rather than clear, so anything added afterwards is disposed at once.
        disposables.dispose()
    }

    protected fun Disposable.addDisposable() : Disposable {
        disposables.add(this)
        return this
    }

}
