package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import midevel.ModDetailItem;

/**
 * A {@link ViewDataBinding} for {@link ModDetailItem.Description}.
 */
public abstract class AbstractHtmlTextBinding extends ViewDataBinding {
    
    /**
     * Kept at 0, like the other bindings' DEFAULT_VIEW_ID.
     */
    public static final int DEFAULT_VIEW_ID = 0;
    
    /**
     * Renders the {@link ModDetailItem.Description#description} as a HTML text.
     */
    public final TextView htmlText;
    
    /**
     * The binding model.
     */
    public ModDetailItem.Description model;
    
    /**
     * Initializes a new {@link AbstractHtmlTextBinding} instance.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param localFieldCount  The field count.
     * @param htmlText         An instance of {@link #htmlText}.
     */
    public AbstractHtmlTextBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView htmlText
    ) {
        super(bindingComponent, root, localFieldCount);
        // htmlText is final. model is not final and stays null until setModel is called, and
        // HtmlTextBinding still binds the text when it is null.
        this.htmlText = htmlText;
    }
    
    /**
     * Set the binding model.
     *
     * @param model The model to set.
     */
    public abstract void setModel(
            final ModDetailItem.Description model
    );
}
