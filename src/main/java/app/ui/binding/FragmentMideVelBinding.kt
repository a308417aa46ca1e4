/*
 * Keeps a details screen's list and progress bar in step with the model's hidden flag: the list
 * shows while the flag is false and the progress bar while it is true. setModel and onFieldChange
 * each set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * reads and clears those bits in one locked step before it sets visibility.
 */
package app.ui.binding

import app.util.VisibilityProvider
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.mods.mermaid.R
import com.brivotra.mods.mermaid.presenter.main.shared.details.MideVelFragment
import midevel.DetailsModel
import views.ViewBindingAdapter
import java.util.Objects

open class FragmentMideVelBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) :
    AbstractDetailsBinding(
        bindingComponent, root, 1,
        bindings[1] as RecyclerView?, bindings[2] as ProgressBar?, bindings[3] as Toolbar?
    ) {

    /**
     * Bit set of pending changes, guarded by the object lock: 1 for the observed hidden flag, 4
     * for a new model and 8 for the first full bind.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds)
    )

    init {
        // Fails at construction when no binding component is supplied, since executeBindings reads
        // its visibility provider.
        ensureBindingComponentIsNotNull(VisibilityProvider::class.java)
        itemList.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        progressBar.tag = null
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Setting 8 lets the first executeBindings pass the 0xd mask, so visibility is applied
            // once even before any model is set.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setModel(model: DetailsModel?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val model = this.model
        var listVisible = false
        // Only bits 1, 4 and 8 cause work. Example: with no model the hidden observable stays
        // null, so progressVisible is false and listVisible becomes true, which shows the list and
        // hides the bar.
        val changedFlags = dirtyFlags and 0xdL
        val progressVisible: Boolean
        if (changedFlags != 0L) {
            var hiddenObservable: ObservableBoolean? = null
            val content = model?.content
            if (content != null) {
                hiddenObservable = content.hidden
            }
            // Registering the observable as local field 0 sends its later changes to
            // onFieldChange.
            updateRegistration(0, hiddenObservable)
            if (hiddenObservable != null) {
                listVisible = hiddenObservable.get()
            }
            progressVisible = listVisible
            listVisible = !listVisible
        } else {
            progressVisible = false
        }
        if (changedFlags != 0L) {
            val listAdapter = mBindingComponent.visibilityProvider
            val list = itemList
            Objects.requireNonNull(listAdapter)
            ViewBindingAdapter.setVisible(list, listVisible)
            val progressAdapter = mBindingComponent.visibilityProvider
            val bar = progressBar
            Objects.requireNonNull(progressAdapter)
            ViewBindingAdapter.setVisible(bar, progressVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        // Only local field 0, the hidden observable, is tracked, and only field id 0 on it sets
        // bit 1. Other ids return false and cause no rebind.
        if (localFieldId != 0) {
            return false
        }
        `object` as ObservableBoolean?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    override fun setFragment(fragment: MideVelFragment?) {}

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 3)
        }
    }
}
