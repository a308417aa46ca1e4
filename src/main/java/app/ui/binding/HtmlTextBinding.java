/*
 * Renders a ModDetailItem.Description's HTML description into a text view. The public constructor
 * maps two view slots without an id table, and the private one passes slot 1 to the parent as
 * htmlText, clears both view tags, records the binding on the root view and flags the initial bind
 * with bit 0x2. setModel adds bit 0x1, announces property id 3 and requests a rebind.
 * executeBindings clears the bits and, when either is set, parses the description with
 * Html.fromHtml and passes the result to TextBinder.setText.
 */
package app.ui.binding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBinder;

import com.brivotra.mods.mermaid.R;

import midevel.ModDetailItem;

/**
 * The {@link ViewDataBinding} implementation of {@link AbstractHtmlTextBinding}.
 */
public class HtmlTextBinding extends AbstractHtmlTextBinding {
    
    /**
     * Bit 0x1 marks a new model and 0x2 the initial bind; both are read and cleared under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    
    public HtmlTextBinding(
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
    
    private HtmlTextBinding(
            final DataBindingComponent bindingComponent, View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.htmlText.setTag(null);
        
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        
        this.requestRebind();
    }
    
    
    @Override
    public void setModel(final ModDetailItem.Description model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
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
        ModDetailItem.Description model = this.model;
        CharSequence htmlTextAndroidViewViewModelNullableModelHtmlSpannedCharSequenceHtmlText = null;
        String androidViewViewModelNullableModelDescriptionJavaLangStringHtmlText = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
            
            
            // A null model leaves the description null, which Html.fromHtml cannot parse, so the
            // text stays null and TextBinder shows it empty.
            if (model != null) {
                androidViewViewModelNullableModelDescriptionJavaLangStringHtmlText
                        = model.getDescription();
            }
            
            
            // Parsing runs on every pass with a flagged bit, so setting the same model again
            // parses the HTML again.
            if (androidViewViewModelNullableModelDescriptionJavaLangStringHtmlText != null) {
                htmlTextAndroidViewViewModelNullableModelHtmlSpannedCharSequenceHtmlText
                        = Html.fromHtml(androidViewViewModelNullableModelDescriptionJavaLangStringHtmlText);
            }
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(
                    htmlText,
                    htmlTextAndroidViewViewModelNullableModelHtmlSpannedCharSequenceHtmlText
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
            final int localFieldId, final Object object, final int fieldId
    ) {
        // No observables are registered with a local field count of 0, so field changes never
        // reach a binding here.
        return false;
    }
}
