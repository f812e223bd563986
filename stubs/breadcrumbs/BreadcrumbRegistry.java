package breadcrumbs;

import reports.BreadcrumbHandler;

/**
 * Stand-in for the crash-report breadcrumb source: takes the receiver of Analytics events. No job
 * runs through it.
 */
public interface BreadcrumbRegistry {
    void setAnalyticsReceiver(BreadcrumbHandler receiver);
}
