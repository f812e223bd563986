package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Adapter for kotlin.coroutines.Continuation under this name. SuspendTask's create takes and casts
 * its completion as Resumable; of() lets a real continuation pass as one.
 */
public interface Resumable extends Continuation<Object> {

    static Resumable of(Continuation<?> completion) {
        if (completion == null || completion instanceof Resumable) {
            return (Resumable) completion;
        }
        return new Real((Continuation<Object>) completion);
    }

    /** A real continuation seen as Resumable: hands context and results on unchanged. */
    final class Real implements Resumable {
        public final Continuation<Object> delegate;

        Real(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
