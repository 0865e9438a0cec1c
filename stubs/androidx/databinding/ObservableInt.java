/*
 * Stand-in for the data-binding runtime's ObservableInt (the registry does not serve the runtime):
 * an int that tells its watchers when it changes, or one derived from other observables.
 */
package androidx.databinding;

public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    /**
     * An int worked out from the given observables (a subclass overrides get()): a change in any
     * of them is told to this one's watchers as its own change.
     */
    public ObservableInt(Observable... dependencies) {
        if (dependencies == null) {
            return;
        }
        OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(callback);
        }
    }

    public int get() {
        return mValue;
    }

    /** Stores value and notifies the watchers when it differs from the current one. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
