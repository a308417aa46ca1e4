package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.brivotra.mods.mermaid.R;

/**
 * Binding for a FrameLayout root around a single Button. No variables are bound, so executeBindings() only
 * resets the flags.
 */
public class CtaFrameBinding extends CtaButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cta button is slot 1 and the root is slot 0. The array size of 2 on the constructor
        // line must cover both.
        sViewsWithIds.put(R.id.cta, 1);
    }

    public CtaFrameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sViewsWithIds));
    }

    // Takes the views mapped once from the layout root.
    private CtaFrameBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Button) objArr[1]);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report a pending bind until the first executeBindings() call.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
