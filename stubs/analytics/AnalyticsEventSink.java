package analytics;

import android.os.Bundle;

/**
 * Stand-in for the crash-report breadcrumb sink for Analytics events; no job runs through it.
 */
public interface AnalyticsEventSink {
    void logBreadcrumbEvent(String name, Bundle params);
}
