package async;

/** Compile-level stand-in for the kotlinx.coroutines.Job of a WorkManager constraint listener in a library case of MainThreadTask; no job runs through it. */
public interface WorkJob {
}
