package o1;

/**
 * Stand-in for an image loader's weak reference to an active resource; compile-level only, no job
 * runs through it.
 */
public class a_2 extends java.lang.ref.WeakReference<Object> {
    public a_2(Object referent) {
        super(referent);
    }
}
