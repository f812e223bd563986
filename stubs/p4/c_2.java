package p4;

import tasks.Task;

/**
 * Stand-in for Firebase Installations: id and token tasks; no job runs through it.
 */
public final class c_2 {
    public final Task f() {
        return new Task();
    }

    public final Task d() {
        return new Task();
    }
}
