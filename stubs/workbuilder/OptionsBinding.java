package workbuilder;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import app.ui.support.WorkSpec;

import java.util.LinkedHashSet;

import work.WorkItem;

/**
 * Stand-in for androidx.work.OneTimeWorkRequest.Builder: workSpec and tags collect what the caller
 * sets, and build hands them to the real builder.
 */
public final class OptionsBinding {
    public final Class workerClass;
    public final Object workSpec = new WorkSpec();
    public final Object tags = new LinkedHashSet<String>();

    public OptionsBinding(Class workerClass) {
        this.workerClass = workerClass;
    }

    /**
     * Only the spec's constraints and the tags reach the real builder. WorkManager's builder
     * builds from its whole spec.
     */
    public WorkItem build() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder((Class<? extends ListenableWorker>) workerClass);
        WorkSpec spec = (WorkSpec) workSpec;
        if (spec.constraints != null) {
            builder.setConstraints(spec.constraints.real);
        }
        for (String tag : (LinkedHashSet<String>) tags) {
            builder.addTag(tag);
        }
        return new WorkItem(builder.build());
    }
}
