// Stand-in for androidx.databinding (ObservableBoolean): a boolean that notifies its callbacks
// when set to a different value.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private volatile boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
