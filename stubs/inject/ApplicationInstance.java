package inject;

import android.app.Application;

/**
 * Stand-in for an instance built from the application; compile-level only.
 */
public final class ApplicationInstance {
    public ApplicationInstance(Application application) {
    }
}
