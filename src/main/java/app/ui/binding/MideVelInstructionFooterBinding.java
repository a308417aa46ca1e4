/*
 * Abstract binding whose only state is the public model field. MideVelInstructionFooterBindingImpl
 * implements setModel, which stores the model and requests a rebind that changes no view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import midevel.ModDetailItem;

/**
 * A {@link ViewDataBinding} for {@link ModDetailItem.InstructionFooter}. The layout is static, so
 * the model only marks the row.
 */
public abstract class MideVelInstructionFooterBinding extends ViewDataBinding {
    
    /**
     * The binding model.
     */
    public ModDetailItem.InstructionFooter model;
    
    public MideVelInstructionFooterBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        // All three arguments go to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
    }
    
    /**
     * Sets the binding model.
     *
     * @param model The model to set.
     */
    public abstract void setModel(
            final ModDetailItem.InstructionFooter model
    );
}
