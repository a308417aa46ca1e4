/*
 * Abstract binding type for a mod detail row. Subclasses store the ModDetailItem.Title given to
 * setItem in mItem and bind from it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import midevel.ModDetailItem;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public ModDetailItem.Title mItem;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setItem(ModDetailItem.Title item);

    public ItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
