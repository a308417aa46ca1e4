/*
 * Shows a header's supports value inside the supports_title string resource. Two view slots are
 * mapped without an id table: slot 0 is the root FrameLayout, kept in rootLayout, and slot 1 is
 * the title text passed to the parent. The constructor flags the initial bind with bit 0x2 and
 * setModel adds 0x1; executeBindings clears both and, when either is set, formats the resource
 * with the model's supports value and passes the result to TextBinder.setText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBinder;

import com.brivotra.mods.mermaid.R;

import midevel.ModDetailItem;

/**
 * The {@link ViewDataBinding} implementation of {@link AbstractSupportsTitleBinding}
 */
public class SupportsTitleBinding extends AbstractSupportsTitleBinding {
    
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped views, held here because the parent has no field for it.
     */
    public final FrameLayout rootLayout;
    
    public SupportsTitleBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // The views are mapped once and handed to the constructor below.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        null
                )
        );
    }
    
    private SupportsTitleBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void setModel(final ModDetailItem.Header model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Announces property id 3 to property-change listeners on this binding before the rebind
        // is scheduled.
        this.notifyPropertyChanged(3);
        
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step means a setModel call made during this pass
            // sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        String androidViewViewModelNullableModelSupportsJavaLangStringTitleAndroidStringSupportsTitle
                = null;
        ModDetailItem.Header androidViewViewModelNullableModel
                = this.model;
        String androidViewViewModelNullableModelSupportsJavaLangStringTitle
                = null;
    
        // A null model leaves the supports value null, and the resource is still formatted, with
        // null as its argument.
        if ((dirtyFlags & 0x3) != 0) {
        
        
            if (androidViewViewModelNullableModel != null) {
                androidViewViewModelNullableModelSupportsJavaLangStringTitle
                        = androidViewViewModelNullableModel.getSupports();
            }
            androidViewViewModelNullableModelSupportsJavaLangStringTitleAndroidStringSupportsTitle
                    = String.format(
                    this.titleText.getResources().getString(R.string.supports_title),
                    androidViewViewModelNullableModelSupportsJavaLangStringTitle
            );
        }
    
        if ((dirtyFlags & 0x3) != 0) {
        
            TextBinder.setText(
                    this.titleText,
                    androidViewViewModelNullableModelSupportsJavaLangStringTitleAndroidStringSupportsTitle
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
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // The local field count is 0 and nothing is registered, so every call returns false.
        return false;
    }
}
