package measurement;

/**
 * Stand-in for the measurement network check; no job runs through it.
 */
public final class NetworkChecker {
    public final UploadController controller;
    public final int kind;

    public NetworkChecker(UploadController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public final void register() {
    }
}
