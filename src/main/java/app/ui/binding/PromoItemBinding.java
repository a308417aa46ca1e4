/*
 * Maps the promo card layout into four slots, hands the button, image and title to the base class
 * and clears the root's tag. A pending bind is reported from construction until executeBindings(),
 * which resets the flags and writes to no view.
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

import app.friends.FriendItem;

import com.brivotra.mods.mermaid.R;

public class PromoItemBinding extends PromoBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The image, title and cta views are found by id into slots 1 to 3. Slot 0 is the root,
        // the only view whose tag is cleared here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cta, 3);
    }

    public PromoItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    // Takes the views mapped once from the layout root.
    private PromoItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order the base constructor takes them: button from slot 3, image
        // from slot 1, title from slot 2.
        super(bindingComponent, view, 0, (Button) objArr[3], (ImageView) objArr[1], (TextView) objArr[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With this bit set, hasPendingBindings() reports work until executeBindings() clears it.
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
    public void setPromoModel(FriendItem.ShareItem shareItem) {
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
