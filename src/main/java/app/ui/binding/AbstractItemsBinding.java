package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mods.ModsViewModel;

/**
 * A {@link ViewDataBinding} for {@link ModsViewModel}.
 */
public abstract class AbstractItemsBinding extends ViewDataBinding {
    
    /**
     * The recycler containing the items.
     */
    public final RecyclerView itemList;
    
    /**
     * The progress bar to show the loading state.
     */
    public final ProgressBar progressBar;
    
    /**
     * Handles the refreshing state.
     */
    public final SwipeRefreshLayout refreshLayout;
    
    /**
     * The binding model.
     */
    public ModsViewModel model;
    
    /**
     * Initializes a new {@link AbstractItemsBinding} instance.
     */
    public AbstractItemsBinding(
            final Object _bindingComponent,
            final View root,
            final int localFieldCount,
            final RecyclerView itemList,
            final ProgressBar progressBar,
            final SwipeRefreshLayout refreshLayout,
            final Toolbar toolbar
    ) {
        // DetailsBinding passes 2 here, one for each observed field it registers.
        super(_bindingComponent, root, localFieldCount);
        // The view fields are final and set once. model is not final and stays null until setModel
        // is called.
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
    }
    
    /**
     * Sets the binding model.
     *
     * @param model The model to set.
     */
    public abstract void setModel(
            final ModsViewModel model
    );
}
