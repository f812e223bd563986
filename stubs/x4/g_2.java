package x4;

import java.util.Date;

/**
 * Stand-in for Remote Config's realtime backoff metadata: {@code b} is the end of the backoff
 * (none, so the epoch).
 */
public final class g_2 {
    public final Date b = new Date(0L);
}
