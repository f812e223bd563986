package T2;

import tasks.Task;

/**
 * Stand-in for the Tasks library's TaskCompletionSource under its short name: {@code a} is the task
 * it completes.
 */
public final class g_2 {
    public final Task a = new Task();
}
