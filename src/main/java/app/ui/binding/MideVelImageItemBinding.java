/*
 * The constructor maps the root and the image view, checks that a component supplying the image
 * loader exists and requests a first rebind. setModel marks a change and requests another rebind.
 * executeBindings takes and clears the flags under the lock, then asks the component's loader to
 * load the model's URL.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.GlideImageLoader;

import com.brivotra.mods.mermaid.R;

import midevel.ModDetailItem;

/**
 * The {@link ViewDataBinding} implementation of {@link MideVelImageBinding}: loads the model's
 * image into the image view.
 */
public class MideVelImageItemBinding extends MideVelImageBinding {
    
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    
    public MideVelImageItemBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // Position 0 is the root FrameLayout and position 1 the image (tag binding_1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    
    private MideVelImageItemBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // This fails at construction, not at the first rebind, when the binding was created
        // without a component.
        this.ensureBindingComponentIsNotNull(GlideImageLoader.class);
        this.rootLayout = (FrameLayout) bindings[0];
        // The binding tags were needed only to find these views during mapping, so both are
        // cleared.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 (0x2) is the initial pass and bit 0 (0x1) a model change.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setModel(final ModDetailItem.Image model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the null check and the load see the same model even if
        // setModel runs in between.
        ModDetailItem.Image model = this.model;
        // Nothing is loaded until a model is set.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // Example: setModel before the first rebind leaves the flags at 0x3, and one load
            // runs. With no model, the flags are still cleared, and a later setModel (0x1)
            // triggers the load.
            mBindingComponent.getGlideImageLoader().loadImage(this.imageView, model.getImageUrl());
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
        return false;
    }
}
