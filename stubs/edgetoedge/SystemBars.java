package edgetoedge;

/**
 * Stand-in for androidx EdgeToEdge's cached implementation: the set-up chosen once for the process
 * (null until one is stored).
 */
public final class SystemBars {
    public static BaseSetup setup;

    private SystemBars() {
    }
}
