package measurement;

/**
 * Stand-in for a measurement background task; no job runs through it.
 */
public final class MeasurementTask implements Runnable {
    public Object target;

    public MeasurementTask(int kind) {
    }

    @Override
    public final void run() {
    }
}
