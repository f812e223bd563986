package analytics;

import android.os.Bundle;

/**
 * Stand-in for the Analytics connector; events are accepted and dropped.
 */
public final class DefaultEventConnector implements EventConnector {
    public final void logEvent(String origin, String name, Bundle params) {
    }
}
