package x4;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's fetch handler: c runs the fetch steps (on the calling thread), e is
 * the fetched-values cache, g the metadata client, h the custom headers; i is the default minimum
 * fetch interval in seconds (12 hours).
 */
public final class e_2 {
    public static final long i = 43200L;

    public final Executor c;
    public final b_2 e;
    public final MetadataClient g;
    public final Map h = new HashMap();

    public e_2(Executor executor, b_2 fetched, MetadataClient metadata) {
        this.c = executor;
        this.e = fetched;
        this.g = metadata;
    }
}
