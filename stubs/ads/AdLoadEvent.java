package ads;

/**
 * Stand-in for the ads library's LoadAdError: why no ad came.
 */
public final class AdLoadEvent {
    public final int code;
    public final String message;
    public final String domain;

    public AdLoadEvent(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
