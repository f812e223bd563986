package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the ads library's initialization status listener: K1 receives the adapter statuses.
 */
public interface I9 {
    void K1(List statuses) throws RemoteException;
}
