package host;

import android.content.Context;

import androidx.lifecycle.g0_2;

import extras.ViewModelExtras;
import fragmentview.ViewLifecycleHolder;

/**
 * Adapter for androidx Fragment under the name the sticker list extends: the view-model factory,
 * the creation extras and the view lifecycle owner come back under the types the code reads them
 * as, and onAttach(ComponentActivityHelper) is onAttach(Context) for the app's activities.
 */
public abstract class DialogHost extends fragments.BridgeFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof app.util.ComponentActivityHelper) {
            onAttach((app.util.ComponentActivityHelper) context);
        }
    }

    public void onAttach(app.util.ComponentActivityHelper context) {
    }

    @Override
    public g0_2 getDefaultViewModelProviderFactory() {
        return g0_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        return new ViewModelExtras(super.getDefaultViewModelCreationExtras());
    }

    @Override
    public ViewLifecycleHolder getViewLifecycleOwner() {
        // Each call builds a new wrapper, whereas androidx Fragment returns one view owner object;
        // both share one Lifecycle.
        return new ViewLifecycleHolder(super.getViewLifecycleOwner());
    }
}
