package results;

import outcome.Failure;

/** Compile-level stand-in for kotlin.ResultKt.createFailure; no job runs through it. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }
}
