/*
 * Binding for a layout whose root is itself a NativeBannerView. It maps that one view, clears its
 * tag and schedules a first bind. Its executeBindings() writes to no view and only resets the
 * dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.mods.list.ListItem;

import com.brivotra.mods.mermaid.R;
import com.brivotra.mods.mermaid.core.ads.nativead.NativeBannerView;

public class BannerItemBinding extends BannerBinding {

    public long mDirtyFlags = -1L;

    public BannerItemBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and no id map: slot 0 is the layout root, cast to NativeBannerView, so the root
        // must be of that type.
        super(bindingComponent, view, 0, (NativeBannerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null)[0]);

        bannerView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
    public void setBannerItem(ListItem.BannerItem bannerItem) {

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
