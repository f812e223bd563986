package a6;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import tasks.TaskJob;

/**
 * Adapter for kotlinx.coroutines.BuildersKt: p = launch$default(scope, context, start, block, mask);
 * mask bit 1 leaves the context, bit 2 the start at its default. The job is launch's standalone
 * coroutine (private in kotlinx), made here so that it is also the TaskJob the callers store.
 */
public final class w_2 {
    private w_2() {
    }

    public static TaskJob p(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context);
        // kotlinx launch makes a lazy coroutine for a LAZY start, run later by start or join; here
        // it is always active, so LAZY never runs the block.
        Launched coroutine = new Launched(newContext);
        coroutine.start((defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], coroutine, block);
        return coroutine;
    }

    /** As kotlinx's StandaloneCoroutine: an uncaught failure goes to the context's exception handler. */
    static final class Launched extends AbstractCoroutine<Unit> implements TaskJob {
        Launched(CoroutineContext context) {
            super(context, true, true);
        }

        @Override
        protected boolean handleJobException(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }
}
