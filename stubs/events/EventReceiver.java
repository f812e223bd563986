package events;

import android.os.Bundle;

/**
 * Stand-in for the crash-report receiver of ad-impression Analytics events; no job runs through
 * it.
 */
public interface EventReceiver {
    void logAdImpression(Bundle bundle);
}
