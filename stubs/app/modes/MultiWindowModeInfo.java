package app.modes;

/** Stand-in for androidx MultiWindowModeChangedInfo: enabled. No job runs through it. */
public final class MultiWindowModeInfo {
    public final boolean enabled;

    public MultiWindowModeInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
