/*
 * Maps a native ad layout into AbstractNativeAdBinding without binding any data to it. The id
 * table places the progress bar, ad view, badge, icon, title, subtitle and call-to-action in slots
 * 1 to 7, and slot 0 is the root FrameLayout, kept in rootLayout. The constructor flags the
 * initial bind with bit 0x2 and requests a rebind, and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.mods.mermaid.R;

public class NativeAdBinding extends AbstractNativeAdBinding {
    
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Slot 0 of the mapped views, held here because the parent has no field for it.
     */
    public final FrameLayout rootLayout;
    
    static {
        VIEW_INDEXES.put(R.id.progressBar, 1);
        VIEW_INDEXES.put(R.id.adView, 2);
        VIEW_INDEXES.put(R.id.adBadge, 3);
        VIEW_INDEXES.put(R.id.appIcon, 4);
        VIEW_INDEXES.put(R.id.title, 5);
        VIEW_INDEXES.put(R.id.subtitle, 6);
        VIEW_INDEXES.put(R.id.cta, 7);
    }
    
    public NativeAdBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // The views are mapped once and handed to the constructor below.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        VIEW_INDEXES
                )
        );
    }
    
    private NativeAdBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        // Slots follow the id table: 3 badge text, 2 ad view, 4 icon, 7 call-to-action, 1 progress
        // bar, 6 subtitle, 5 title.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (NativeAdView) bindings[2],
                (ImageView) bindings[4],
                (Button) bindings[7],
                (ProgressBar) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void executeBindings() {
        // With no expressions to bind, the pass only resets the flags, so hasPendingBindings
        // returns false until a bit is set again.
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
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }
}
