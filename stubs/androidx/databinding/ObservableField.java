// Stand-in for androidx.databinding (ObservableField): a reference that notifies its callbacks when
// set to a different object (compared by identity).
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private volatile T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
