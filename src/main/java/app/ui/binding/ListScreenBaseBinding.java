/*
 * Abstract binding type for the mods list screen. It holds the item RecyclerView, the progress
 * bar, the swipe-refresh layout and the ModsViewModel that a subclass stores from setListModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mods.ModsViewModel;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    public final RecyclerView itemList;

    public ModsViewModel mModel;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setListModel(ModsViewModel modsViewModel);

    /**
     * Keeps three of the mapped views as fields. obj and i go to ViewDataBinding as the binding
     * component and the local field count.
     */
    public ListScreenBaseBinding(Object obj, View view, int i, RecyclerView recyclerView, ProgressBar progressBar2, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(obj, view, i);
        itemList = recyclerView;
        progressBar = progressBar2;
        refreshLayout = swipeRefreshLayout;
    }
}
