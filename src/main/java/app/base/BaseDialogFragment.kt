/*
 * Base dialog fragment that injects itself on attach, keeps the data binding of its view, and
 * shows a full-screen dialog with no window background. Back presses go through handleBack, which
 * dismisses unless a subclass overrides it, and subscriptions are cleared on each onStop.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseDialogFragment : DialogFragment() {

    var binding: ViewDataBinding? = null
    val disposables = CompositeDisposable()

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

    override fun onResume() {
        super.onResume()
        // Applied on every resume, once the dialog window exists, so the dialog fills the screen
        // without the default framed background.
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Takes the binding already attached to the view; it stays null if the layout was not
        // inflated through data binding.
        binding = DataBindingUtil.getBinding(view)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Override on back button pressed.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }
    }

    open fun handleBack() {
        dismiss()
    }

}
