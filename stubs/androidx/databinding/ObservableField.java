/*
 * Stand-in for androidx.databinding:databinding-runtime's ObservableField, which the registry here
 * does not serve. The view models hold their two-way text fields in it (ObservableField("") with
 * get/set); the generated bindings observe it through ViewDataBinding.updateRegistration.
 */
package androidx.databinding;

/**
 * A value that tells its observers when set to a different object.
 *
 * @param <T> type of the value
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores the value and notifies property 0 unless it is the very object already held.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
