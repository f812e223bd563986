package adstats;

/**
 * Stand-in for the ads load statistics; recorded values are dropped. No job runs through it.
 */
public final class AdLoadStats {
    public final Recorder recorder = new Recorder();

    /** Records load errors and latencies. */
    public static final class Recorder {
        public final void recordError(int errorCode, long elapsed, Object first, Object second, String message) {
        }

        public final void recordLatency(int format, long elapsed) {
        }
    }
}
