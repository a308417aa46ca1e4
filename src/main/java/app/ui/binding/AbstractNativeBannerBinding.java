package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link ViewDataBinding} for a native banner.
 */
public abstract class AbstractNativeBannerBinding extends ViewDataBinding {
    
    /**
     * Kept at 0, like DEFAULT_VIEW_ID in the other abstract bindings.
     */
    public static final int DEFAULT_VIEW_ID = 0;
    
    
    /**
     * Initializes a new {@link AbstractNativeBannerBinding} instance.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param localFieldCount  The local field count.
     */
    public AbstractNativeBannerBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount
    ) {
        // This type adds no view fields, so the root view and binding component are all the parent
        // needs.
        super(bindingComponent, root, localFieldCount);
    }
}
