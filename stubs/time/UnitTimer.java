package time;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for a library timer in a given unit; compile-level only, no job runs through it.
 */
public final class UnitTimer {
    public UnitTimer(TimeUnit unit) {
    }
}
