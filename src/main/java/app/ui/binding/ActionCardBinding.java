/*
 * Abstract data-binding type for a friend action card. It keeps the button, icon and title views
 * that a subclass passes in, and the mModel field that a subclass fills from setActionModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.friends.FriendItem;

public abstract class ActionCardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final Button actionButton;
    public final ImageView iconView;

    public FriendItem.Item mModel;
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setActionModel(FriendItem.Item item);

    /**
     * Stores the three views in the order the subclass maps them. obj and i go unchanged to
     * ViewDataBinding as the binding component and the local field count.
     */
    public ActionCardBinding(Object obj, View view, int i, Button button, ImageView imageView, TextView textView) {
        super(obj, view, i);
        actionButton = button;
        iconView = imageView;
        titleView = textView;
    }
}
