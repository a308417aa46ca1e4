/*
 * Passes the component, root and local field count straight to ViewDataBinding and keeps the given
 * TextView in the final title field; subclasses implement the binding methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that exposes one TextView as title and declares no bound variables.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final TextView title;

    public DataBindingBase(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        title = textView;
    }
}
