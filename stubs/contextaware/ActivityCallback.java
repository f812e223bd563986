package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stand-in for androidx OnContextAvailableListener: injectDependencies() is its onContextAvailable
 * without the context argument.
 */
public interface ActivityCallback extends OnContextAvailableListener {
    void injectDependencies();

    @Override
    default void onContextAvailable(Context context) {
        injectDependencies();
    }
}
