package async;

/**
 * Compile-level stand-in for kotlinx.coroutines.CancellableContinuation as library cases of
 * MainThreadTask call it (resumeUndispatched(dispatcher) with Unit); no job runs through it.
 */
public interface ResumableTask {
    void resumeUndispatched(ResumeDispatcher dispatcher);
}
