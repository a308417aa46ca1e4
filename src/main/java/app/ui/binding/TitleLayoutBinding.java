package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.brivotra.mods.mermaid.R;

/**
 * Binding for a ConstraintLayout root holding one TextView. It binds no variables, so executeBindings() only
 * clears the dirty bits and never writes to a view.
 */
public class TitleLayoutBinding extends DataBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title view goes to slot 1 of the mapped array and the root to slot 0. The count of 2
        // on the constructor line covers both.
        sViewsWithIds.put(R.id.title, 1);
    }

    public TitleLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sViewsWithIds));
    }

    // Takes the views mapped once from the layout root.
    private TitleLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is the only bit the class sets. hasPendingBindings() reports pending work until executeBindings() resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
