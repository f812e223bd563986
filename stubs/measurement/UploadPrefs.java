package measurement;

/**
 * Stand-in for the measurement upload preferences; no job runs through it.
 */
public final class UploadPrefs {
    public final LongPref firstRunTime = new LongPref();

    public UploadPrefs(UploadController controller) {
    }

    public final void register() {
    }
}
