// Stand-in for androidx.databinding (ViewDataBinding): base of the app's binding classes. Maps the
// views of an inflated layout, observes the ObservableBoolean/ObservableField values the bindings
// read, and runs executeBindings once per batch of changes on the main looper.
// notifyPropertyChanged(int) is BaseObservable's: it tells callbacks registered on the binding
// itself, and nobody registers any, so the setters' calls to it change nothing here.
// The lifecycle owner is only stored (the real runtime also holds rebinds until it is started).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Registration[] registrations;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The library's runnable waits until the root is attached to a window before it binds; this
     * one binds at once, attached or not.
     */
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean pendingRebind;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("bindingComponent must be a DataBindingComponent: "
                    + bindingComponent.getClass().getName());
        }
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        registrations = new Registration[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /** Writes the binding's views and values; called with the dirty flags the binding keeps. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Called when the observable registered at localFieldId changes; returns true if that needs a
     * rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * The views of the layout under root, by slot: the root at N for its tag "layout/name_N",
     * any view tagged "binding_N" at N, any view whose id viewsWithIds maps at that index.
     * The first view found for a slot keeps it; slots nothing fills stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, SparseIntArray viewsWithIds) {
        // This stub has no IncludedLayouts parameter, so views of included layouts get no child
        // bindings, unlike the library's mapBindings.
        Object[] bindings = new Object[numBindings];
        mapViews(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, boolean isRoot, Object[] bindings,
            SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                index = parseIndex(text, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    /**
     * A suffix that is not a number gives -1 here, so the view takes no slot; the library's parser
     * reads each character as a digit without checking.
     */
    private static int parseIndex(String text, int start) {
        try {
            return start > 0 && start < text.length() ? Integer.parseInt(text.substring(start)) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Posts one executePendingBindings to the main looper; further calls before it runs are merged. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The library waits for the next Choreographer frame on API 16 and up. This stub makes a
        // plain post to the main looper, so idling the looper runs it.
        mainHandler.post(rebind);
    }

    /** Runs executeBindings now if anything is pending (main thread). */
    public void executePendingBindings() {
        if (executing) {
            // A change made while binding: bind again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * The generated bindings override this to mark every expression dirty; the app's bindings do
     * not, so here it only schedules a pass for whatever is already pending.
     */
    public void invalidateAll() {
        requestRebind();
    }

    protected void ensureBindingComponentIsNotNull(Class<?> oneExample) {
        if (mBindingComponent == null) {
            throw new IllegalStateException("Required DataBindingComponent is null in class "
                    + getClass().getSimpleName() + "; " + oneExample.getName()
                    + " is read from it. Pass one to inflate or call"
                    + " DataBindingUtil.setDefaultComponent first.");
        }
    }

    /**
     * Observes observable in slot localFieldId: its changes reach onFieldChange(localFieldId,
     * observable, propertyId). null unregisters the slot. Returns false if nothing changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Registration current = registrations[localFieldId];
        if (current != null && current.target == observable) {
            return false;
        }
        boolean unregistered = unregister(localFieldId);
        if (observable == null) {
            return unregistered;
        }
        Registration registration = new Registration(this, localFieldId, observable);
        registrations[localFieldId] = registration;
        observable.addOnPropertyChangedCallback(registration);
        return true;
    }

    private boolean unregister(int localFieldId) {
        Registration registration = registrations[localFieldId];
        if (registration == null) {
            return false;
        }
        registrations[localFieldId] = null;
        registration.target.removeOnPropertyChangedCallback(registration);
        return true;
    }

    /** Drops every observable registration. */
    public void unbind() {
        for (int i = 0; i < registrations.length; i++) {
            unregister(i);
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Holds the binding weakly, so an observable that outlives the views does not keep them. */
    private static final class Registration extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        Registration(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.onFieldChange(localFieldId, target, propertyId)) {
                owner.requestRebind();
            }
        }
    }
}
