package suspendable;

import async.Resumable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter for kotlin.coroutines.jvm.internal.SuspendLambda under this name. Subclasses override
 * create(completion, value), which is the real create(value, completion) with its arguments the
 * other way round, and invokeSuspend.
 */
public abstract class SuspendTask extends SuspendLambda implements Resumable {

    public SuspendTask(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(Resumable.of(completion), value);
    }
}
