/*
 * Stand-in for the data-binding runtime's ObservableField (the registry does not serve the
 * runtime): one value that tells its watchers (bindings, app callbacks) when set to another object.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Stores value and notifies the watchers, unless it is the object already held. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
