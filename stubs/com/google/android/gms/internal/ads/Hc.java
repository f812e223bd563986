package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for an ads load-failure callback; no job runs through it.
 */
public final class Hc {
    public final void y(int errorCode) throws RemoteException {
    }
}
