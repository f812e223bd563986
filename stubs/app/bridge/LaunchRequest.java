package app.bridge;

/** Stand-in for the copied fragment manager's record of a launch made for a fragment; no job runs through it. */
public final class LaunchRequest {
    public final String fragmentName;
    public final int requestCode;

    public LaunchRequest(String fragmentName, int requestCode) {
        this.fragmentName = fragmentName;
        this.requestCode = requestCode;
    }
}
