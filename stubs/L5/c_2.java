package L5;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its short name (k =
 * invokeSuspend), as the library copy K5/c_2.kt extends it. Kotlin only accepts a Java override of
 * invokeSuspend declared with the Result type, which is not the method the JVM calls, so this
 * serves that compile-only copy; no job runs through it. Java code subclassing it overrides
 * invokeSuspend(Object) itself.
 */
public abstract class c_2 extends ContinuationImpl implements J5.d_2 {

    /** The copy's context is a J5.i compile-level stand-in, not a CoroutineContext; the completion's context is used. */
    public c_2(J5.d_2 completion, J5.i context) {
        super(completion);
    }

    public abstract Object k(Object result);

    protected final Object invokeSuspend(Result result) {
        return k(result);
    }
}
