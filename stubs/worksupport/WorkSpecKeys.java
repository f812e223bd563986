package worksupport;

import app.ui.support.WorkSpec;

/**
 * Stand-in for androidx.work.impl.model.WorkSpecKt: keyOf is a spec's generation key (its id
 * here). Compile-level only.
 */
public final class WorkSpecKeys {

    private WorkSpecKeys() {
    }

    public static Object keyOf(WorkSpec spec) {
        // This returns the id alone. WorkManager's generational key also carries the generation.
        return spec.id;
    }
}
