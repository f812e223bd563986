package A0;

import androidx.core.util.Pools;

/**
 * Stand-in for androidx ViewInfoStore.InfoRecord: a = flags, b = pre-layout info, c = post-layout
 * info, a() = obtain, d = the record pool (d.c(record) = release). No job runs through it.
 */
public final class y0_2 {
    public static final Pool d = new Pool();
    public int a;
    public T_2 b;
    public T_2 c;

    public static y0_2 a() {
        y0_2 record = d.pool.acquire();
        return record == null ? new y0_2() : record;
    }

    /** The record pool: c(record) = release. */
    public static final class Pool {
        public final Pools.SimplePool<y0_2> pool = new Pools.SimplePool<>(20);

        /**
         * Unlike RecyclerView's recycle, this release leaves a, b and c uncleared.
         */
        public void c(y0_2 record) {
            pool.release(record);
        }
    }
}
