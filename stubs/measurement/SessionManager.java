package measurement;

/**
 * Stand-in for a measurement upload component; no job runs through it.
 */
public final class SessionManager {
    public SessionManager(UploadController controller) {
    }

    public final void register() {
    }
}
