package app.modes;

/** Stand-in for androidx MultiWindowModeChangedInfo: enabled. No job runs through it. */
public final class MultiWindowModeInfo {
    public boolean enabled;
}
