package measurement;

/**
 * Stand-in for the measurement worker thread; no job runs through it.
 */
public class Worker {
    public final void checkOnWorkerThread() {
    }
}
