package listeners;

/**
 * Stand-in for the measurement OnEventListener; no job runs through it.
 */
public interface MeasurementEventListener {
}
