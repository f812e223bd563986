package measurement;

/**
 * Stand-in for a measurement upload component; no job runs through it.
 */
public final class UploadScheduler {
    public final UploadController controller;

    public UploadScheduler(UploadController controller) {
        this.controller = controller;
    }
}
