package measurement;

/**
 * Stand-in for the measurement upload preferences; no job runs through it.
 */
public final class UploadPrefs {
    public final UploadController controller;
    public final LongPref firstRunTime = new LongPref();

    public UploadPrefs(UploadController controller) {
        this.controller = controller;
    }

    public final void register() {
    }
}
