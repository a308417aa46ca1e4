/*
 * Binds a ModsViewModel's loading and refreshing state to a progress bar and a swipe-refresh
 * layout. The public constructor maps the layout into a four-slot view array, and the private one
 * hands those views to AbstractItemsBinding, marks the initial bind and requests a rebind.
 * setModel and the two observed ObservableBoolean fields set bits in dirtyFlags: 0x1 is the
 * refreshing field, 0x2 the loading field, 0x4 the model and 0x8 the initial full bind.
 * executeBindings takes and clears those bits and pushes only the affected values, through the
 * binding component's visibility and service providers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ServiceProvider;

import com.brivotra.mods.mermaid.R;

import mods.ModsViewModel;

public class DetailsBinding extends AbstractItemsBinding {
    
    /**
     * Maps the toolbar and item list ids to slots 2 and 3 of the array mapBindings returns; slots
     * 0 and 1, passed on as the refresh layout and progress bar, are not listed here.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Pending-work bits, read and written only under synchronized(this); any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;
    
    static {
        VIEW_INDEXES.put(R.id.toolbar, 2);
        VIEW_INDEXES.put(R.id.items, 3);
    }
    
    public DetailsBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // The views are mapped once and handed to the constructor below.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        VIEW_INDEXES
                )
        );
    }
    
    private DetailsBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                2,
                (RecyclerView) bindings[3],
                (ProgressBar) bindings[1],
                (SwipeRefreshLayout) bindings[0],
                (Toolbar) bindings[2]
        );
        // Fails at construction when the binding component is null, because executeBindings calls
        // its getVisibilityProvider and getServiceProvider.
        this.ensureBindingComponentIsNotNull(ServiceProvider.class);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0x8 is set, and every mask in executeBindings (0xf, 0xd and 0xe) includes
            // it, so the first pass binds both the progress bar and the refresh state.
            this.dirtyFlags = 0x8L;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void setModel(final ModsViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model rebinds both views and
            // moves both observer slots onto the new model's fields.
            this.dirtyFlags |= 0x4L;
        }
        // Announces property id 6 to property-change listeners on this binding before the rebind
        // is scheduled.
        this.notifyPropertyChanged(6);
        
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared in one locked step; a change that arrives during the
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModsViewModel model = this.model;
        // After the loading branch runs, this holds the negation of the loading value, and the
        // progress bar call below negates it back.
        boolean androidViewViewModelStateLoadingBooleanNtNtOneEmpty1BooleanFalse = false;
        boolean refreshing;
    
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean loadingField = null;
            ModsViewModel.State state;
            
            if (model != null) {
                state = model.getState();
            } else {
                state = null;
            }
        
            // Bit 0 tracks the refreshing flag, bit 2 the model.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean refreshingField;
                if (state != null) {
                    refreshingField = state.getRefreshing();
                } else {
                    refreshingField = null;
                }
                // Points observer slot 0 at the current refreshing field, replacing any earlier
                // one; later changes to it reach onFieldChange with index 0.
                this.updateRegistration(0, refreshingField);
            
                if (refreshingField != null) {
                    refreshing = refreshingField.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // Bit 1 tracks the loading flag, bit 2 the model.
            if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    loadingField = state.getLoading();
                }
                // Points observer slot 1 at the current loading field; a null state passes null
                // here.
                this.updateRegistration(1, loadingField);
            
                if (loadingField != null) {
                    androidViewViewModelStateLoadingBooleanNtNtOneEmpty1BooleanFalse
                            = loadingField.get();
                }
            
                // Example: loading true gives false here, and the call below receives true; a null
                // state or loading field leaves false before this line, so the call receives
                // false.
                androidViewViewModelStateLoadingBooleanNtNtOneEmpty1BooleanFalse
                        = !androidViewViewModelStateLoadingBooleanNtNtOneEmpty1BooleanFalse;
            }
        } else {
            refreshing = false;
        }
    
        if ((dirtyFlags & 0xeL) != 0) {
        
            mBindingComponent.getVisibilityProvider().setViewVisibility(this.progressBar,
                    !androidViewViewModelStateLoadingBooleanNtNtOneEmpty1BooleanFalse
            );
        }
    
        if ((dirtyFlags & 0xdL) != 0) {
        
            // The refresh state passed is false whenever the model, its state or its refreshing
            // field is null.
            mBindingComponent.getServiceProvider().setRefreshState(
                    this.refreshLayout, refreshing
            );
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(
            final int localFieldIndex,
            final Object object,
            final int fieldIndex
    ) {
        // Only fieldIndex 0 on slot 0 or slot 1 sets the matching bit (0x1 refreshing, 0x2
        // loading) and returns true; any other field index or slot returns false and leaves
        // dirtyFlags unchanged.
        boolean reactiveFieldStatePStatusField = false;
        switch (localFieldIndex) {
            case 0: {
                ObservableBoolean reactiveFieldState = (ObservableBoolean) object;
                if (fieldIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    reactiveFieldStatePStatusField = true;
                }
            }
            return reactiveFieldStatePStatusField;
            case 1: {
                ObservableBoolean reactiveFieldState = (ObservableBoolean) object;
                if (fieldIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    reactiveFieldStatePStatusField = true;
                }
            }
            return reactiveFieldStatePStatusField;
        }
        return false;
    }
}
