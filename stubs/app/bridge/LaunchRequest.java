package app.bridge;

/** Stand-in for the copied fragment manager's record of a launch made for a fragment; no job runs through it. */
public final class LaunchRequest {
    public String fragmentName;
    public int requestCode;
}
