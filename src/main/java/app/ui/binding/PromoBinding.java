/*
 * Abstract binding type for a share promo card. It keeps the action Button that a subclass passes
 * in and declares setPromoModel for a FriendItem.ShareItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.friends.FriendItem;

public abstract class PromoBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final Button actionButton;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setPromoModel(FriendItem.ShareItem shareItem);

    public PromoBinding(Object obj, View view, int i, Button button, ImageView imageView, TextView textView) {
        super(obj, view, i);
        actionButton = button;
    }
}
