package adconfig;

import adclient.AdLoadListener;

/**
 * Stand-in for an ads loader configuration holding its load listener; no job runs through it.
 */
public final class AdConfig {
    public AdLoadListener listener;
}
