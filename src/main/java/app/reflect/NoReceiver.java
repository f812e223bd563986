package app.reflect;

import java.io.Serializable;

/**
 * Marker object passed as the receiver of a reference that has none.
 */
public final class NoReceiver implements Serializable {
    /**
     * A shared singleton, so unbound references compare equal through their receivers.
     */
    public static final NoReceiver NO_RECEIVER = new NoReceiver();
}
