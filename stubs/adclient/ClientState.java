package adclient;

/**
 * Stand-in for the ads client state: settings.skipAppSettings is off.
 */
public final class ClientState {
    public static final ClientState instance = new ClientState();

    public final Settings settings = new Settings();

    /** The client settings the tree reads. */
    public static final class Settings {
        public boolean skipAppSettings;
    }
}
