package ads;

import android.content.Context;
import android.widget.FrameLayout;

import adview.AdViewController;

/**
 * Stand-in for the ads library's BaseAdView: an empty view whose loads report, through the
 * AdListener, that no ad came.
 */
public class BaseAdView extends FrameLayout {
    public final AdViewController adController = new AdViewController();

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * This stub drops the unit id; the real view keeps it.
     */
    public final void setAdUnitId(String adUnitId) {
    }

    public final void setAdSize(Y1.g_2 adSize) {
    }

    public final void setAdListener(AdListener listener) {
        adController.listener = listener;
    }

    public final void loadAd(AdRequest request) {
        adController.loadAd(request.requestData);
    }
}
