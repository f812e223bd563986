package L5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter for kotlin.coroutines.jvm.internal.SuspendLambda under its short name. Subclasses
 * override c(completion, value), which is create(value, completion) with its arguments the other
 * way round, and k(result), which is invokeSuspend. invoke does what Kotlin's generated lambdas do
 * (create, then run to the first suspension), so the lambda runs the same whether a builder calls
 * create or invoke.
 */
public abstract class h_2 extends SuspendLambda implements J5.d_2 {

    public h_2(int arity, J5.d_2 completion) {
        super(arity, completion);
    }

    public abstract J5.d_2 c(J5.d_2 completion, Object value);

    public abstract Object k(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) c(J5.d_2.of(completion), value);
    }

    public Object invoke(Object receiver, Object completion) {
        return ((h_2) (Continuation) create(receiver, (Continuation<?>) completion)).k(Unit.INSTANCE);
    }
}
