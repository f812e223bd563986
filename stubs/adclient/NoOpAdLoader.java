package adclient;

import adconfig.AdConfig;

/**
 * Stand-in for the ads library's no-op native ad loader; no job runs through it.
 */
public final class NoOpAdLoader {
    public AdConfig config;
}
