package measurement;

/**
 * Stand-in for a measurement upload component; no job runs through it.
 */
public final class SessionManager {
    public final UploadController controller;

    public SessionManager(UploadController controller) {
        this.controller = controller;
    }

    public final void register() {
    }
}
