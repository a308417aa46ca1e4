/*
 * Shows a ModDetailItem.Download's title in the description text view. Construction maps three
 * view slots, clears the tags on the root layout and description text, marks the initial bind with
 * bit 0x2 and requests a rebind; setModel adds bit 0x1. executeBindings reads and clears the bits
 * and, when either is set, reads the title from the model, or uses null when there is none, and
 * passes it to TextBinder.setText. No observable fields are registered, so onFieldChange returns
 * false for every call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBinder;

import com.brivotra.mods.mermaid.R;

import midevel.ModDetailItem;

/**
 * The {@link ViewDataBinding} implementation of {@link AbstractDownloadBinding}.
 */
public class DownloadBinding extends AbstractDownloadBinding {
    
    /**
     * Puts the download button id in slot 2; slot 0, the root LinearLayout, and slot 1, the
     * description text, are not listed here.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;
    
    static {
        VIEW_INDEXES.put(R.id.downloadButton, 2);
    }
    
    public DownloadBinding(
            final DataBindingComponent bindingComponent, View root
    ) {
        // The views are mapped once and handed to the constructor below.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        VIEW_INDEXES
                )
        );
    }
    
    private DownloadBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[2],
                (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void setModel(final ModDetailItem.Download model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Announces property id 3 to property-change listeners on this binding before the rebind
        // is scheduled.
        this.notifyPropertyChanged(3);
        
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        String descriptionTextAndroidImageURIJavaLangStringTitle = null;
        ModDetailItem.Download model = this.model;
    
        // Example: right after construction only 0x2 is set; with no model yet the title stays
        // null and setText receives null.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            descriptionTextAndroidImageURIJavaLangStringTitle = model.getTitle();
        }
    
        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(
                    descriptionText,
                    descriptionTextAndroidImageURIJavaLangStringTitle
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
        // The parent is given a local field count of 0 and nothing is registered, so there is no
        // observed field to react to.
        return false;
    }
}
