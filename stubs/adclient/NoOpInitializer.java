package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.I9;
import com.google.android.gms.internal.ads.xa;

import app.runner.RunnableTask;

/**
 * Stand-in for the ads library's no-op setting manager, used when no ads module is present:
 * initialize() reports to the status listener, on the main thread, that there are no adapters
 * (RunnableTask kind 23).
 */
public final class NoOpInitializer {
    public I9 statusListener;

    public final void registerStatusListener(I9 listener) throws RemoteException {
        this.statusListener = listener;
    }

    public final void registerAdapterCreator(xa creator) throws RemoteException {
    }

    public final void initialize() {
        new Handler(Looper.getMainLooper()).post(new RunnableTask(this, 23));
    }
}
