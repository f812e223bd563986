package scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the coroutine scope kotlinx's CoroutineScope(context) makes: it runs in the given
 * context.
 */
public final class ApplicationScope implements CoroutineScope {
    private final CoroutineContext coroutineContext;

    /**
     * Adds no Job, unlike kotlinx's CoroutineScope(context) when the context lacks one.
     */
    public ApplicationScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
