package measurement;

/**
 * Stand-in for a measurement background task; no job runs through it.
 */
public final class MeasurementTask implements Runnable {
    public final int kind;
    public Object target;

    public MeasurementTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
