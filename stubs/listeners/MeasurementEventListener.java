package listeners;

import android.os.Bundle;

/**
 * Stand-in for the measurement OnEventListener; no job runs through it.
 */
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
