package app.bridge;

/** Stand-in for the androidx FragmentManager's launched-fragment record (who, requestCode); no job runs through it. */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
