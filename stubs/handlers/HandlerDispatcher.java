package handlers;

/** Compile-level stand-in for kotlinx.coroutines.android.HandlerContext as a library case of MainThreadTask sees it; no job runs through it. */
public interface HandlerDispatcher extends async.ResumeDispatcher {
}
