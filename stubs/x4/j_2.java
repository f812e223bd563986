package x4;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for Remote Config's realtime client: no realtime connection is ever wanted (a() is
 * false); no job runs through the rest.
 */
public final class j_2 {
    public MetadataClient o;
    public Object n;
    public p4.c_2 i;
    public ScheduledExecutorService f;

    public final boolean a() {
        return false;
    }

    public final void h() {
    }
}
