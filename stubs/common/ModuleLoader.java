package common;

import android.content.Context;

/**
 * Stand-in for the dynamite module loader: there are no remote modules, so loading fails.
 */
public final class ModuleLoader {
    public static final Object preferRemote = new Object();

    public static ModuleLoader load(Context context, Object policy, String moduleId) throws Exception {
        // Always throws, whereas DynamiteModule.load returns any module it can load.
        throw new Exception("No module " + moduleId + " is available.");
    }

    private ModuleLoader() {
    }
}
