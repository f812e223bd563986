package edgetoedge;

/** The edge-to-edge set-up chosen once for the process (null until one is stored). */
public final class SystemBars {
    public static BaseSetup setup;

    private SystemBars() {
    }
}
