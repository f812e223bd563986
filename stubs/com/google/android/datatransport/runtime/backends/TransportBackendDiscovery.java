package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the transport library's backend-discovery service, named only for its metadata;
 * compile-level only.
 */
public final class TransportBackendDiscovery extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
