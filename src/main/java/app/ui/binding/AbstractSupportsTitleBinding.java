package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import midevel.ModDetailItem;

/**
 * A {@link ViewDataBinding} for {@link ModDetailItem.Header}.
 */
public abstract class AbstractSupportsTitleBinding extends ViewDataBinding {
    
    /**
     * Kept at 0, like the other bindings' DEFAULT_VIEW_ID.
     */
    public static final int DEFAULT_VIEW_ID = 0;
    
    
    /**
     * Shows the formatted {@link ModDetailItem.Header#supports} title.
     */
    public final TextView titleText;
    
    /**
     * The binding model.
     */
    public ModDetailItem.Header model;
    
    /**
     * Initializes a new {@link AbstractSupportsTitleBinding} instance.
     *
     * @param _bindingComponent The binding component.
     * @param root              The root view.
     * @param localFieldCount   The field count.
     * @param titleText         An instance of {@link #titleText}.
     */
    public AbstractSupportsTitleBinding(
            final Object _bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView titleText
    ) {
        super(_bindingComponent, root, localFieldCount);
        // titleText is final. model stays null until setModel, and SupportsTitleBinding still
        // formats the title then, using a null argument.
        this.titleText = titleText;
    }
    
    /**
     * Set the binding model.
     *
     * @param model The model to set.
     */
    public abstract void setModel(
            final ModDetailItem.Header model
    );
}
