package J5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Adapter for kotlin.coroutines.Continuation under its short name. The tree's suspend lambdas take
 * and cast their completion as d_2; of() lets a real continuation pass as one.
 */
public interface d_2 extends Continuation<Object> {

    static d_2 of(Continuation<?> completion) {
        if (completion == null || completion instanceof d_2) {
            return (d_2) completion;
        }
        return new Real((Continuation<Object>) completion);
    }

    /** A real continuation seen as d_2: hands context and results on unchanged. */
    final class Real implements d_2 {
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
