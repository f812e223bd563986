package androidx.lifecycle;

/**
 * Adapter for androidx MutableLiveData under its short name: e(owner, observer) = observe. The
 * fields a, f and k and i(value) are what a copied postValue runnable reads (its lock, pending
 * value, "not set" marker and setValue); no job runs through those.
 */
public class J_2 extends MutableLiveData<Object> {
    /**
     * The real postValue never uses these three fields.
     */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void i(Object value) {
        setValue(value);
    }
}
