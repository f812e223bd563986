package measurement;

/**
 * Stand-in for a measurement upload component; no job runs through it.
 */
public final class UploadListener {
    public final UploadController controller;

    public UploadListener(UploadController controller) {
        this.controller = controller;
    }
}
