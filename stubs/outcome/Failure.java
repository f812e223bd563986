package outcome;

/** Compile-level stand-in for kotlin.Result.Failure (a failed result); no job runs through it. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
