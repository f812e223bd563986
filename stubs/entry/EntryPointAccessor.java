package entry;

import app.generated.GeneratedComponent;

/**
 * Stand-in for dagger.hilt.EntryPoints: get unwraps component managers (application, activity,
 * fragment) down to their generated component; the caller casts it to the entry point.
 */
public final class EntryPointAccessor {

    private EntryPointAccessor() {
    }

    /**
     * Ignores entryPoint and returns a non-component owner as is; EntryPoints.get casts and throws
     * IllegalStateException.
     */
    public static Object get(Class entryPoint, Object owner) {
        Object component = owner;
        while (!(component instanceof GeneratedComponent) && component instanceof C5.b_2) {
            component = ((C5.b_2) component).b();
        }
        return component;
    }
}
