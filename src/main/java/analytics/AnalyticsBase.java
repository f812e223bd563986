/*
 * Empty abstract implementation of U0_2, extended by AnalyticsImpl and DelegatingAnalytics.
 */
package analytics;

import Q2.U0_2;

public abstract class AnalyticsBase implements U0_2 {
}
