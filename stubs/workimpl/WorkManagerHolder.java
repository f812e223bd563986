package workimpl;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Stand-in for androidx.work.impl.WorkManagerImpl: getInstance gives the process's real manager.
 */
public final class WorkManagerHolder {
    public final WorkManager real;

    private WorkManagerHolder(WorkManager real) {
        this.real = real;
    }

    public static WorkManagerHolder getInstance(Context context) {
        return new WorkManagerHolder(WorkManager.getInstance(context));
    }
}
