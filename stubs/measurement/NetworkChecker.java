package measurement;

/**
 * Stand-in for the measurement network check; no job runs through it.
 */
public final class NetworkChecker {
    public NetworkChecker(UploadController controller, int kind) {
    }

    public final void register() {
    }
}
