package measurement;

/**
 * Stand-in for a measurement upload component; no job runs through it.
 */
public final class UploadAlarm {
    public final UploadController controller;

    public UploadAlarm(UploadController controller) {
        this.controller = controller;
    }

    public final void register() {
    }
}
