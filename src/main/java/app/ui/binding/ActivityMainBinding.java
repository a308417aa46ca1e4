/*
 * Captures the three views once, at construction, and on rebind does nothing beyond flag
 * bookkeeping. The public constructor maps the view tree. The private one casts the array into
 * fields, tags the root with this binding and requests a rebind, which executeBindings answers by
 * clearing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.mods.mermaid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_main: the root layout, the banner ad container and the bottom navigation. No value
 * is bound, so executeBindings only clears the flags.
 */
public class ActivityMainBinding extends ViewDataBinding {
    
    /**
     * Position 0 is the root (found by its layout tag). The count 3 is one past index 2.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * The -1 initial value is replaced in the constructor; every later read and write of this
     * field holds this instance's lock.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mainContent;
    public final FrameLayout adContainer;
    public final BottomNavigationView bottomBar;
    
    static {
        // Positions must stay below the count 3 that is passed to mapBindings, or the array has no
        // slot for them.
        VIEW_INDEXES.put(R.id.adContainer, 1);
        VIEW_INDEXES.put(R.id.bottomBar, 2);
    }
    
    public ActivityMainBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // Java needs this(...) to come first, so the mapped array is built inline and handed to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEW_INDEXES));
    }
    
    private ActivityMainBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        this.mainContent = (ConstraintLayout) bindings[0];
        this.adContainer = (FrameLayout) bindings[1];
        this.bottomBar = (BottomNavigationView) bindings[2];
        this.mainContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the initial-pass bit.
            this.dirtyFlags = 0x1L;
        }
        // Until the scheduled executeBindings runs, hasPendingBindings reports true.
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
        return false;
    }
}
