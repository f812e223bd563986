package L5;

/**
 * Compile-level stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl as the
 * library copy K5/b_2.kt sees it (getContext typed J5.i, k = invokeSuspend). No job runs through it.
 */
public abstract class a_2 {

    /**
     * completion is discarded here; the Kotlin class keeps it.
     */
    public a_2(a6.a_2 completion) {
    }

    public abstract J5.i getContext();

    public abstract Object k(Object result);
}
