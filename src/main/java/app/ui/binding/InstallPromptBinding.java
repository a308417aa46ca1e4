/*
 * Binds the install prompt layout, whose only bound value is the install text. Five view slots are
 * mapped, three through the id table and the root layout and install text without it, and the
 * constructor marks the initial bind with bit 0x2 and requests a rebind. executeBindings clears
 * the bits and, when 0x1 or 0x2 is set, formats the view_ad_to_receive string resource and hands
 * it to TextBinder.setText. There is no model or observable here, and no method in this class sets
 * a bit after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBinder;

import com.brivotra.mods.mermaid.R;

public class InstallPromptBinding extends AbstractInstallPromptBinding {
    
    /**
     * Gives the subtitle, close button and install button slots 2, 3 and 4; slot 0 becomes
     * rootLayout and slot 1 installText.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1;
    
    static {
        VIEW_INDEXES.put(R.id.subtitle, 2);
        VIEW_INDEXES.put(R.id.closeButton, 3);
        VIEW_INDEXES.put(R.id.installButton, 4);
    }
    
    public InstallPromptBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // The views are mapped once and handed to the constructor below.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        VIEW_INDEXES
                )
        );
    }
    
    private InstallPromptBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (Button) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.installText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String videoStartingTextJavaLangStringInstallTextAndroidStringViewAdToReceive = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
            // The string is looked up through the install text view's resources and formatted with
            // a one-element argument array holding null.
            videoStartingTextJavaLangStringInstallTextAndroidStringViewAdToReceive
                    = String.format(
                    this.installText.getResources()
                            .getString(R.string.view_ad_to_receive),
                    new Object[]{null}
            );
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(
                    this.installText,
                    videoStartingTextJavaLangStringInstallTextAndroidStringViewAdToReceive
            );
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        // Nothing is observed with a local field count of 0, so every call returns false.
        return false;
    }
}
