package outcome;

/** Compile-level stand-in for kotlin.Result.Failure (a failed result); no job runs through it. */
public final class Failure {
    /**
     * The exception is dropped, while Kotlin's Result.Failure keeps it.
     */
    public Failure(Throwable exception) {
    }
}
