package async;

/** Compile-level stand-in for the WorkManager task executor's CoroutineDispatcher in a library case of MainThreadTask; no job runs through it. */
public interface TaskDispatcher {
}
