// Stand-in for androidx.databinding (DataBinderMapper): turns an inflated layout into its binding
// class; null when the mapper does not know the layout id.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * This stub lacks the library class's abstract getLayoutId(String) and convertBrIdToString(int).
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** For a layout whose <merge> root leaves several top-level views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** Mappers of the modules this one depends on; MergedDataBinderMapper asks them too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
