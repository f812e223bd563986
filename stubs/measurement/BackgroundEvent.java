package measurement;

import common.ComponentRef;

/**
 * Stand-in for the measurement app-backgrounded event; no job runs through it.
 */
public final class BackgroundEvent {
    public ComponentRef componentRef;
    public long elapsedTime;
    public Long timestamp;
}
