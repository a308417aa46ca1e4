package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Represents the {@link ViewDataBinding} for an install prompt.
 */
public abstract class AbstractInstallPromptBinding extends ViewDataBinding {
    
    /**
     * The containing layout.
     */
    public final ConstraintLayout rootLayout;
    
    /**
     * The bound install text.
     */
    public final TextView installText;
    
    /**
     * Initializes a new {@link AbstractInstallPromptBinding} instance.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param localFieldCount  The local field count.
     * @param closeButton      The close button.
     * @param rootLayout       An instance of {@link #rootLayout}.
     * @param installButton    The install button.
     * @param subtitle         The subtitle.
     * @param installText      An instance of {@link #installText}
     */
    public AbstractInstallPromptBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView closeButton,
            final ConstraintLayout rootLayout,
            final Button installButton,
            final TextView subtitle,
            final TextView installText
    ) {
        // InstallPromptBinding passes 0 here, as it registers no observable fields.
        super(bindingComponent, root, localFieldCount);
        // Both fields are final. InstallPromptBinding reads them right after this call to clear
        // their tags, so they must be assigned here.
        this.rootLayout = rootLayout;
        this.installText = installText;
    }
}
