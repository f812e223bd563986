package workimpl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/**
 * Stand-in for androidx.work.impl.WorkManagerImpl: getInstance gives the process's real manager.
 */
public final class WorkManagerHolder {
    public final WorkManager real;

    private WorkManagerHolder(WorkManager real) {
        this.real = real;
    }

    public static synchronized WorkManagerHolder getInstance(Context context) {
        // The manifest's startup provider initialises WorkManager before the application on a
        // device; where providers start later (Robolectric), the default setup is done here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        // Each call gives a fresh holder, where WorkManagerImpl returns one instance. Every holder
        // wraps the same manager.
        return new WorkManagerHolder(WorkManager.getInstance(context));
    }
}
