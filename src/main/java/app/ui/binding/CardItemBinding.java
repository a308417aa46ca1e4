/*
 * Binds a ListItem.Item to a mod card. setCardModel stores the item, marks bit 0 and schedules a
 * rebind. executeBindings() takes the flags under the lock and, when either low bit is set, loads
 * the item's image URL through the component's Glide loader and sets its title text. The
 * constructor starts with bit 1 set, so the first pass runs even before any model is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.text.TextBinder;
import app.mods.list.ListItem;
import app.util.GlideImageLoader;

import com.brivotra.mods.mermaid.R;

/**
 * Puts the title and image URL of a ListItem.Item into the card.
 */
public class CardItemBinding extends CardBinding {

    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots and no id map: the root, icon and title are all found through the layout's
        // binding tags, in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null));
    }

    // Takes the views mapped once from the layout root.
    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[2]);
        // Fails early if no binding component was supplied, since executeBindings() reads the
        // Glide loader from it.
        ensureBindingComponentIsNotNull(GlideImageLoader.class);

        rootLayout.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setCardModel(ListItem.Item modItem) {
        this.mModel = modItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        String imageUrl = null;
        ListItem.Item item = mModel;
        if ((dirtyFlags & 0x3) != 0) {
            // With no model both strings stay null. For example, a first pass with flags 0x2 still
            // runs and passes nulls to the loader and to TextBinder.
            if (item != null) {
                title = item.getTitle();
                imageUrl = item.getImageUrl();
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
