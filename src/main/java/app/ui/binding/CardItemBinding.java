package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.adapters.TextBinder;
import app.mods.list.ListItem;
import app.util.GlideImageLoader;

import com.brivotra.mods.mermaid.R;

/**
 * Puts the title and image URL of a ListItem.ModItem into the card.
 */
public class CardItemBinding extends CardBinding {

    public long mDirtyFlags = -1L;

    public CardItemBinding(f_2 bindingComponent, View view) {
        // No id map is given. The root, icon and title are read from slots 0, 1 and 2, so the size
        // is 3.
        this(bindingComponent, view, ViewDataBinding.w(bindingComponent, view, 3, null));
    }

    // Takes the views mapped once from the layout root.
    private CardItemBinding(f_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[2]);
        o(GlideImageLoader.class);

        rootLayout.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the first full-bind bit and setCardModel adds bit 0. Both lie inside the
            // 0x3 mask.
            mDirtyFlags = 2L;
        }
        A();
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setCardModel(ListItem.ModItem modItem) {
        this.mModel = modItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        m(3);
        A();
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        String imageUrl = null;
        ListItem.ModItem item = mModel;
        // With no model, title and imageUrl stay null and are still passed to the loader and
        // TextBinder.
        if ((dirtyFlags & 0x3) != 0) {
            if (item != null) {
                title = item.title;
                imageUrl = item.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Icon and title are refreshed together whenever either bit is set.
            v.c().loadImage(iconView, imageUrl);
            TextBinder.setText(titleView, title);
        }
    }

    @Override
    public boolean x(int i, Object obj, int i2) {
        return false;
    }
}
