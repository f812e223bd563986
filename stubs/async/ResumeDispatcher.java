package async;

/** Compile-level stand-in for the CoroutineDispatcher a library case of MainThreadTask resumes on; no job runs through it. */
public interface ResumeDispatcher {
}
