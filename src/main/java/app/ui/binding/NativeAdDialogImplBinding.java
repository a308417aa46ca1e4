/*
 * Binds the native ad dialog layout to a NativeAdsDialogFragment. The constructor maps thirteen
 * slots, builds one click listener and schedules the first bind. That first executeBindings()
 * attaches the listener to the slot 1 image, and a click on it calls handleBack() on whatever
 * fragment is stored at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callback.OnClickCallback;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.mods.mermaid.R;
import com.brivotra.mods.mermaid.core.ads.dialog.NativeAdsDialogFragment;

public class NativeAdDialogImplBinding extends NativeAdDialogBinding implements OnClickCallback.ClickListener {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback3;

    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven views are found by id into slots 2 to 12. Slot 0 is the root and slot 1 comes
        // from the layout's binding tag.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.loadingTitle, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.adMedia, 6);
        sViewsWithIds.put(R.id.adBadge, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.appIcon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.cta, 12);
    }

    public NativeAdDialogImplBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sViewsWithIds));
    }

    // Takes the views mapped once from the layout root.
    private NativeAdDialogImplBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 9, the appIcon id, becomes badgeView and slot 1 becomes appIconView, because the
        // base class assigns fields by parameter position.
        super(bindingComponent, view, 0, (TextView) objArr[7], (MediaView) objArr[6], (NativeAdView) objArr[5], (ImageView) objArr[9], (ImageView) objArr[1], (ConstraintLayout) objArr[2], (Button) objArr[12], (Guideline) objArr[8], (TextView) objArr[3], (ProgressBar) objArr[4], (TextView) objArr[11], (TextView) objArr[10]);
        appIconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is created once here and reused on every bind instead of being rebuilt in
        // executeBindings().
        mCallback3 = new OnClickCallback(this, 1);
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
    public void setFragment(NativeAdsDialogFragment nativeAdsDialogFragment) {
        this.mFragment = nativeAdsDialogFragment;
        synchronized (this) {
            // This bit is outside the 0x2 test in executeBindings(), so setting a fragment causes
            // a pass that changes no view. The listener reads mFragment only when clicked anyway.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the first bind, which carries bit 0x2, attaches the listener.
        if ((0x2L & dirtyFlags) != 0) {
            appIconView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // Source 1 is the close image in slot 1: it closes the dialog as back would.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Because the field is read on each click, a fragment set after the first bind is still
        // used. Before setFragment is called, clicks do nothing. sourceId is not checked.
        NativeAdsDialogFragment fragment = mFragment;
        if (fragment != null) {
            fragment.handleBack();
        }
    }
}
