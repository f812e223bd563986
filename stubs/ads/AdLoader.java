package ads;

import android.content.Context;

import adclient.AdRequestParcel;

/**
 * Stand-in for the ads library's AdLoader: context and the loading service; no job runs through
 * it.
 */
public final class AdLoader {
    public Context context;
    public Service service;

    /** The ads loading service. */
    public interface Service {
        void loadAd(AdRequestParcel request) throws android.os.RemoteException;
    }
}
