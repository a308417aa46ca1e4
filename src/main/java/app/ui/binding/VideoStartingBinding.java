/*
 * Maps the video-starting layout's views into AbstractVideoStartingBinding with no data bound. The
 * id table gives the header, title, subtitle and the no-thanks, try-again, grab and video-starting
 * buttons slots 1 to 7, and slot 0 is the root ConstraintLayout, whose tag is cleared. The
 * constructor flags the initial bind with bit 0x1 and requests a rebind, and executeBindings only
 * resets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.mods.mermaid.R;

public class VideoStartingBinding extends AbstractVideoStartingBinding {
    
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1;
    
    static {
        VIEW_INDEXES.put(R.id.header, 1);
        VIEW_INDEXES.put(R.id.title, 2);
        VIEW_INDEXES.put(R.id.subtitle, 3);
        VIEW_INDEXES.put(R.id.noThankButton, 4);
        VIEW_INDEXES.put(R.id.tryAgainButton, 5);
        VIEW_INDEXES.put(R.id.grabButton, 6);
        VIEW_INDEXES.put(R.id.videoStartingButton, 7);
    }
    
    public VideoStartingBinding(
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
    
    private VideoStartingBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        // Arguments follow the parent's parameter order rather than slot order: 6 grab, 1 header,
        // 4 no-thanks, 3 subtitle, 2 title, 5 try-again, 7 video-starting.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void executeBindings() {
        // Without bound expressions, the pass only resets the flags, so hasPendingBindings then
        // returns false.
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
            final int localFieldIndex,
            final Object object,
            final int fieldIndex
    ) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }
}
