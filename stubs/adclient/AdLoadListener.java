package adclient;

import android.os.RemoteException;

/**
 * Stand-in for the ads library's ad-load listener interface: told when no ad could be loaded.
 */
public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
