package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import midevel.ModDetailItem;

/**
 * A {@link ViewDataBinding} for {@link ModDetailItem.Download}.
 */
public abstract class AbstractDownloadBinding extends ViewDataBinding {
    
    /**
     * Kept at 0, like the other bindings' DEFAULT_VIEW_ID.
     */
    public static final int DEFAULT_VIEW_ID = 0;
    
    /**
     * The download button.
     */
    public final Button downloadButton;
    
    /**
     * Shows the {@link ModDetailItem.Download#title}.
     */
    public final TextView descriptionText;
    
    /**
     * The binding model.
     */
    public ModDetailItem.Download model;
    
    /**
     * Initializes a new {@link AbstractDownloadBinding} instance.
     *
     * @param _bindingComponent The binding component.
     * @param root              The root view.
     * @param localFieldCount   The field count.
     * @param downloadButton    An instance of {@link #downloadButton}.
     * @param descriptionText   An instance of {@link #descriptionText}.
     */
    public AbstractDownloadBinding(
            final Object _bindingComponent,
            final View root,
            final int localFieldCount,
            final Button downloadButton,
            final TextView descriptionText
    ) {
        // DownloadBinding passes 0 here, as it registers no observable fields.
        super(_bindingComponent, root, localFieldCount);
        // Both view fields are final and set once. DownloadBinding clears descriptionText's tag
        // right after this returns, so it must be assigned here.
        this.downloadButton = downloadButton;
        this.descriptionText = descriptionText;
    }
    
    /**
     * Set the binding model.
     *
     * @param model The model to set.
     */
    public abstract void setModel(
            final ModDetailItem.Download model
    );
}
