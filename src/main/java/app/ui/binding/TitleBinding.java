/*
 * Abstract binding type for a friends-list header row. It takes a FriendItem.HeaderItem through
 * setTitleModel, and its constructor receives a TextView from the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.friends.FriendItem;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setTitleModel(FriendItem.HeaderItem headerItem);

    public TitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
    }
}
