/*
 * Holds the row's ImageView, fixed at construction, and the current model in a public field.
 * setModel is left to MideVelImageItemBinding, which stores the model, marks it dirty and requests
 * the rebind that loads the image. Assigning the model field directly skips that rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import midevel.ModDetailItem;

/**
 * A {@link ViewDataBinding} for {@link ModDetailItem.Image}.
 */
public abstract class MideVelImageBinding extends ViewDataBinding {
    
    /**
     * Shows the image at {@link ModDetailItem.Image#getImageUrl()}.
     */
    public final ImageView imageView;
    
    /**
     * The binding model.
     */
    public ModDetailItem.Image model;
    
    public MideVelImageBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
    
    /**
     * Sets the binding model.
     *
     * @param model The model to set.
     */
    public abstract void setModel(
            final ModDetailItem.Image model
    );
}
