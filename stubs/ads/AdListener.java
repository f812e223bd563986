package ads;

/**
 * Stand-in for the ads library's AdListener: showProgress when an ad loaded, hideProgress when
 * none came, onAdEvent for other ad events. The stand-in only ever calls hideProgress.
 */
public abstract class AdListener {
    public AdListener() {
    }

    public void showProgress() {
    }

    public void hideProgress(AdLoadEvent event) {
    }

    public void onAdEvent() {
    }
}
