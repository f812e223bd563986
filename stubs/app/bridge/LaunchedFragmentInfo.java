package app.bridge;

/** Stand-in for the androidx FragmentManager's launched-fragment record (who, requestCode); no job runs through it. */
public final class LaunchedFragmentInfo {
    public String who;
    public int requestCode;
}
