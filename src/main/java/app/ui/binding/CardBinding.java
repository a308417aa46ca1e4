package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mods.list.ListItem;

/**
 * Base for a mod card with a ConstraintLayout root, an icon and a title, bound to a
 * ListItem.Item held in mModel.
 */
public abstract class CardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;

    public ListItem.Item mModel;
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setCardModel(ListItem.Item modItem);

    public CardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        rootLayout = constraintLayout;
        iconView = imageView;
        titleView = textView;
    }
}
