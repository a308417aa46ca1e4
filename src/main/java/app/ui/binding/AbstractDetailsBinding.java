package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.mods.mermaid.presenter.main.shared.details.MideVelFragment;

import midevel.DetailsModel;

/**
 * A {@link ViewDataBinding} representation of {@link DetailsModel}.
 */
public abstract class AbstractDetailsBinding extends ViewDataBinding {
    
    /**
     * The containing items.
     */
    public final RecyclerView itemList;
    
    /**
     * The loading progress bar.
     */
    public final ProgressBar progressBar;
    
    /**
     * The toolbar layout.
     */
    public final Toolbar toolbar;
    
    /**
     * The binding model.
     */
    public DetailsModel model;
    
    /**
     * Initializes a new {@link AbstractDetailsBinding} instance.
     *
     * @param _bindingComponent The binding component.
     * @param root              The root container view.
     * @param localFieldCount   The local field count.
     * @param itemList          An instance of {@link #itemList}.
     * @param progressBar       An instance of {@link #progressBar}.
     * @param toolbar           An instance of {@link #toolbar}.
     */
    public AbstractDetailsBinding(
            final Object _bindingComponent,
            final View root,
            final int localFieldCount,
            final RecyclerView itemList,
            final ProgressBar progressBar,
            final Toolbar toolbar
    ) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(_bindingComponent, root, localFieldCount);
        // The three views are final and set once. model stays null until a subclass's setModel
        // assigns it, and setFragment and setModel are both left to subclasses.
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
    
    /**
     * Sets the fragment.
     *
     * @param fragment The fragment to set.
     */
    public abstract void setFragment(
            final MideVelFragment fragment
    );
    
    /**
     * Sets the binding model.
     *
     * @param model The model to set.
     */
    public abstract void setModel(
            final DetailsModel model
    );
}
