package adview;

import com.google.android.gms.internal.ads.Je;

import adclient.AdLoadListener;
import adclient.NoOpAdManager;
import adrequest.AdRequestParams;
import ads.AdListener;
import ads.AdLoadEvent;

/**
 * Stand-in for the ads library's ad view controller. There is no ads module, so each load goes to
 * the no-op ad manager, which reports that no ad came; the report reaches the view's AdListener.
 */
public final class AdViewController implements AdLoadListener {
    public Je adListener;
    public AdListener listener;

    public final void loadAd(AdRequestParams requestData) {
        new NoOpAdManager(this).loadAd();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (listener != null) {
            listener.hideProgress(new AdLoadEvent(errorCode, "No ad was loaded.", "com.google.android.gms.ads"));
        }
    }
}
