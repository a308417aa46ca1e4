package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.mods.mermaid.R;

/**
 * Binding for a ConstraintLayout root holding the items RecyclerView. No variables are bound, so
 * executeBindings() only resets the flags.
 */
public class ItemsListBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is slot 1 and the root is slot 0. The count of 2 on the constructor
        // line must stay in step with this map.
        sViewsWithIds.put(R.id.items, 1);
    }

    public ItemsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sViewsWithIds));
    }

    // Takes the views mapped once from the layout root.
    private ItemsListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (RecyclerView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is the only bit this class ever sets. Any nonzero value makes hasPendingBindings() report
            // pending work.
            mDirtyFlags = 2L;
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
