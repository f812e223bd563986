package holders;

import com.google.android.gms.internal.ads.fl;

/**
 * Stand-in for the ads timing reporter; timings are dropped.
 */
public final class TimingReporter {
    public static void report(fl target, String name, long elapsed) {
    }

    private TimingReporter() {
    }
}
