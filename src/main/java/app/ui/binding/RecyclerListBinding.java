/*
 * Abstract base that keeps one RecyclerView from a subclass's mapped layout and passes the binding
 * component and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView itemList;

    public RecyclerListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        itemList = recyclerView;
    }
}
