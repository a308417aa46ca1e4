/*
 * Binds a ModsViewModel to the list screen: the state's refreshing flag drives the swipe-refresh
 * indicator and its loading flag drives the progress bar's visibility. Each ObservableBoolean is
 * registered as a local field, so a change reaches onFieldChange(), which sets that flag's dirty
 * bit and causes a rebind. The bits are 0x1 for refreshing changed, 0x2 for loading changed, 0x4
 * for a new model and 0x8 for the first bind. executeBindings() updates only the views whose masks
 * overlap the flags it took.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mods.ModsViewModel;
import app.util.ServiceProvider;

import com.brivotra.mods.mermaid.R;

public class ListScreenBinding extends ListScreenBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        // The toolbar and the items list are found by id into slots 2 and 3. Slots 0 and 1, the
        // refresh layout and the progress bar, come from binding tags.
        sViewsWithIds.put(R.id.items, 3);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    // Takes the views mapped once from the layout root.
    private ListScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Other bindings here pass 0. This one passes 2, the number of field indices (0 and 1)
        // that onFieldChange() handles.
        super(bindingComponent, view, 2, (RecyclerView) objArr[3], (ProgressBar) objArr[1], (SwipeRefreshLayout) objArr[0], (Toolbar) objArr[2]);
        // Both providers used in executeBindings() come from the binding component, so it must not
        // be null.
        ensureBindingComponentIsNotNull(ServiceProvider.class);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 8L;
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
    public void setListModel(ModsViewModel modsViewModel) {
        this.mModel = modsViewModel;
        synchronized (this) {
            // A new model can change both observables. Bit 0x4 is inside both the 0xD and 0xE
            // masks, so both views are refreshed.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModsViewModel model = mModel;
        boolean hideProgress = false;
        boolean isRefreshing;
        if ((dirtyFlags & 0xFL) != 0) {
            ObservableBoolean loading = null;
            ModsViewModel.State viewState;
            if (model != null) {
                viewState = model.getState();
            } else {
                viewState = null;
            }

            // 0xD is 0x1|0x4|0x8: a change to the refreshing flag, a new model, or the first bind.
            if ((dirtyFlags & 0xDL) != 0) {
                ObservableBoolean refreshing;
                if (viewState != null) {
                    refreshing = viewState.getRefreshing();
                } else {
                    refreshing = null;
                }
                // Index 0 here must match the refreshing case in onFieldChange().
                updateRegistration(0, refreshing);
                // A missing model, state or flag counts as not refreshing.
                if (refreshing != null) {
                    isRefreshing = refreshing.get();
                } else {
                    isRefreshing = false;
                }
            } else {
                isRefreshing = false;
            }

            // 0xE is 0x2|0x4|0x8. Example: when only the loading flag changed, the flags are 0x2,
            // so 0x2 & 0xD is 0 and the refresh layout is left alone while the progress bar is
            // updated.
            if ((dirtyFlags & 0xEL) != 0) {
                if (viewState != null) {
                    loading = viewState.getLoading();
                }
                // Index 1 here must match the loading case in onFieldChange().
                updateRegistration(1, loading);
                if (loading != null) {
                    hideProgress = loading.get();
                }
                // hideProgress ends up as the negation of loading, and the call below negates it
                // again. The bar is therefore shown exactly while loading is true, and a null
                // loading flag leaves it hidden.
                hideProgress ^= true;
            }
        } else {
            isRefreshing = false;
        }

        if ((dirtyFlags & 0xEL) != 0) {
            mBindingComponent.getVisibilityProvider().setViewVisibility(this.progressBar, !hideProgress);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            mBindingComponent.getServiceProvider().setRefreshState(this.refreshLayout, isRefreshing);
        }
    }

    // Field 0 is the refreshing flag, field 1 the loading flag.
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableBoolean loading = (ObservableBoolean) obj;
            // Field id 0 is the whole-object notification that ObservableBoolean.set raises.
            // Returning true tells the library to schedule a rebind.
            if (i2 == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean refreshing = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
