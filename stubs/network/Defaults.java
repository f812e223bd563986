package network;

/**
 * Stand-in for androidx.work's NetworkRequestCompat (a required-network request, none here). The
 * served work-runtime 2.9 constrains by network type only, so the request is kept and not used.
 */
public final class Defaults {
    public static final Object DEFAULT = new Defaults(null);

    public Defaults(Object networkRequest) {
    }
}
