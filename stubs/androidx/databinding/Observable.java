// Stand-in for androidx.databinding (Observable): something whose changes can be watched through
// OnPropertyChangedCallback; ViewDataBinding registers one on the observables its bindings read.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told about a change of sender; propertyId 0 means "the whole object changed". */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
