/*
 * Keeps only the dirty-flag protocol for the header row. The constructor maps just the root,
 * clears its layout tag, registers this binding on the root and schedules a first rebind. Each
 * setModel stores the model, adds bit 0x1 and schedules another. executeBindings resets the flags
 * to 0 and updates no view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.mods.mermaid.R;

import midevel.ModDetailItem;

/**
 * The {@link ViewDataBinding} implementation of {@link MideVelInstructionHeaderBinding}. Only the
 * root is mapped and no value is bound, so executeBindings only clears the flags.
 */
public class MideVelInstructionHeaderBindingImpl extends MideVelInstructionHeaderBinding {
    
    public long dirtyFlags = -1L;
    
    public MideVelInstructionHeaderBindingImpl(
            final DataBindingComponent bindingComponent, View root
    ) {
        super(bindingComponent, root, 0);
        ((View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]).setTag(null);
        // This lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the initial-pass bit and 0x1 a model change.
            this.dirtyFlags = 0x2L;
        }
        // Once scheduled, hasPendingBindings stays true until executeBindings clears the flags.
        this.requestRebind();
    }
    
    @Override
    public void setModel(final ModDetailItem.InstructionHeader model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        // The binding tracks no observable fields (the count is 0), so no field change can require
        // a rebind.
        return false;
    }
}
