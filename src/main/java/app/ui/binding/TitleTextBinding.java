/*
 * Binds the title of a ModDetailItem.Title into a TextView inside a FrameLayout root. setItem
 * stores the item, marks bit 0 and schedules a rebind. executeBindings() takes and clears the
 * flags under the lock and, when either low bit is set, sets the text through TextBinder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.text.TextBinder;
import midevel.ModDetailItem;

import com.brivotra.mods.mermaid.R;

public class TitleTextBinding extends ItemBinding {

    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;
    public final TextView titleView;

    public TitleTextBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots and no id map: the root and the title view are both found through binding
        // tags, and both tags are cleared below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null));
    }

    // Takes the views mapped once from the layout root.
    private TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 forces the first full bind and setItem adds bit 0. Both bits fall inside the
            // 0x3 mask that executeBindings() tests.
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
    public void setItem(ModDetailItem.Title title) {
        this.mItem = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a setItem call that lands during this pass leaves bit
            // 0 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        ModDetailItem.Title data = mItem;
        if ((dirtyFlags & 0x3) != 0) {
            // With no item, a null title is passed to TextBinder.
            if (data != null) {
                title = data.getTitle();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextBinder.setText(titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
