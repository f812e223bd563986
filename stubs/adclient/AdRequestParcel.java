package adclient;

/**
 * Stand-in for the ads library's parcelled request; no job runs through it.
 */
public final class AdRequestParcel {
}
