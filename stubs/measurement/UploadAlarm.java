package measurement;

/**
 * Stand-in for a measurement upload component; no job runs through it.
 */
public final class UploadAlarm {
    public UploadAlarm(UploadController controller) {
    }

    public final void register() {
    }
}
