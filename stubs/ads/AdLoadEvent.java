package ads;

/**
 * Stand-in for the ads library's LoadAdError: why no ad came.
 */
public final class AdLoadEvent {
    public AdLoadEvent(int code, String message, String domain) {
    }
}
