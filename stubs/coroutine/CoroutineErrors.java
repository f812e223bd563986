package coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Adapter for kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
