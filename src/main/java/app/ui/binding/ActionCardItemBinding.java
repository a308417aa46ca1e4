/*
 * Binds a FriendItem.Item into an action card: its image URL goes to the icon through the
 * component's Glide image loader and its name goes to the title. Setting a model marks bit 0 dirty
 * and schedules a rebind. executeBindings() takes and clears the flags under the lock, then
 * rewrites both views when any bit in 0x3 is set. The constructor maps the four layout slots once
 * and schedules the first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.text.TextBinder;
import app.friends.FriendItem;
import app.util.GlideImageLoader;

import com.brivotra.mods.mermaid.R;

public class ActionCardItemBinding extends ActionCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cta button is found by id into slot 3. Slots 0 to 2 are filled from the layout's
        // binding tags, which is why only those three views get setTag(null) below.
        sViewsWithIds.put(R.id.cta, 3);
    }

    public ActionCardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    // Takes the views mapped once from the layout root.
    private ActionCardItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Button) objArr[3], (ImageView) objArr[1], (TextView) objArr[2]);
        ensureBindingComponentIsNotNull(GlideImageLoader.class);
        iconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        titleView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 forces the first full bind and setActionModel adds bit 0. executeBindings() acts on either
            // bit through the 0x3 mask.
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
    public void setActionModel(FriendItem.Item item) {
        this.mModel = item;
        synchronized (this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits that setActionModel
            // sets during this bind cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String imageUrl = null;
        String title = null;
        FriendItem.Item item = mModel;
        if ((dirtyFlags & 0x3) != 0) {
            // A null model leaves both values null, and those nulls are still handed to the loader
            // and to TextBinder.
            if (item != null) {
                imageUrl = item.getImageUrl();
                title = item.getName();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            mBindingComponent.getGlideImageLoader().loadImage(iconView, imageUrl);
            TextBinder.setText(titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
