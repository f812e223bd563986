package measurement;

/**
 * Stand-in for a measurement upload component; no job runs through it.
 */
public final class UploadListener {
    public UploadListener(UploadController controller) {
    }
}
