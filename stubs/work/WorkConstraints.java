package work;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import network.Defaults;

import java.util.Set;

/**
 * Stand-in for androidx.work.Constraints: real is the constraint set. The network type comes as
 * its ordinal plus one (2 is CONNECTED), the way the shrunk code passes enum values.
 */
public final class WorkConstraints {
    public final Constraints real;

    public WorkConstraints(Defaults networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.real = new Constraints(NetworkType.values()[networkType - 1], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
