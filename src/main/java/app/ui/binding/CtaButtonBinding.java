/*
 * Abstract data-binding type holding only the call-to-action Button that a subclass maps from its
 * layout; it declares no bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class CtaButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final Button ctaButton;

    static {
        DEFAULT_ID = 0;
    }

    public CtaButtonBinding(Object obj, View view, int i, Button button) {
        super(obj, view, i);
        ctaButton = button;
    }
}
