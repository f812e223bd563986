package savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** Stand-in for androidx SavedStateRegistry: consumeRestoredState = consumeRestoredStateForKey. */
public final class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public Bundle consumeRestoredState(String key) {
        return registry.consumeRestoredStateForKey(key);
    }
}
