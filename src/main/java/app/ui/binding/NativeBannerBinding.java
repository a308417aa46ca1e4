/*
 * Binds a native banner layout that has no bound values. The constructor calls the parent first,
 * then maps a single view slot holding the NativeBannerView, clears its tag, records the binding
 * on the root view and flags the initial bind with bit 0x1. executeBindings only resets the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.mods.mermaid.R;
import com.brivotra.mods.mermaid.core.ads.nativead.NativeBannerView;

/**
 * The {@link ViewDataBinding} implementation for a native banner.
 */
public class NativeBannerBinding extends AbstractNativeBannerBinding {
    
    public long dirtyFlags = -1L;
    
    public NativeBannerBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // The parent takes no views, so super runs before the views are mapped, unlike the other
        // bindings here.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null
        );
        ((NativeBannerView) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        return false;
    }
}
