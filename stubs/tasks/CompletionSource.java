package tasks;

/**
 * Stand-in for a Tasks library completion source holding a task; no job runs through it.
 */
public final class CompletionSource {
    public final Task task = new Task();
}
