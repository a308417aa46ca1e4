/*
 * Base fragment that injects its view-model factory and ActivityDependency on attach, before
 * super.onAttach, keeps its view's data binding until the view is destroyed, and clears collected
 * subscriptions on each onStop.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelFactoryBase
import app.injection.FragmentInjector
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.dependency.ActivityDependency
import javax.inject.Inject

abstract class BaseFragment<VM : ViewModel, VMF : ViewModelFactoryBase> : Fragment() {

    protected var binding: ViewDataBinding? = null
    protected val disposables = CompositeDisposable()

    @Inject lateinit var vmFactory: VMF

    @Inject lateinit var adsManager: ActivityDependency

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister the listeners the binding still holds.
        binding?.let { binding ->
            binding.unbind()
        }
        // Cleared after unbind, so a repeated call finds nothing left to release.
        binding = null
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Null when the view was not inflated through data binding, so subclasses must handle a
        // missing binding.
        binding = DataBindingUtil.getBinding(view)
    }

    /**
     * Lets subclasses write subscribe(...).addDisposable() so the subscription is disposed on the
     * next onStop; returns the same Disposable for chaining.
     */
    protected fun Disposable.addDisposable() : Disposable {
        disposables.add(this)
        return this
    }

}
