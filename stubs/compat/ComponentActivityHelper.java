package compat;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import contextaware.ActivityCallback;
import savedstate.StateRegistry;

/**
 * Adapter for androidx AppCompatActivity under the short names the screens call:
 * v = addOnContextAvailableListener, y(callback, contract) = registerForActivityResult (arguments
 * swapped), field y = getLifecycle(), z = getDelegate (as h.z_2), w = getOnBackPressedDispatcher,
 * B = getSupportFragmentManager (with B(tag) = findFragmentByTag), f = getDefaultViewModelProviderFactory (the real getter answers
 * f(), so an override of f() is the activity's factory), h = getDefaultViewModelCreationExtras,
 * i = getViewModelStore. delegate() and savedStateController serve AppCompat's own set-up listener.
 */
public abstract class ComponentActivityHelper extends app.util.ComponentActivityHelper {
    public final Lifecycle y = getLifecycle();
    public final SavedStateController savedStateController = new SavedStateController(this);

    public final void v(ActivityCallback callback) {
        addOnContextAvailableListener(callback);
    }

    public final e.e_2 y(ActivityResultCallback callback, ActivityResultContract contract) {
        return new k0.l_2(registerForActivityResult(contract, callback));
    }

    public final h.z_2 z() {
        return new h.z_2(this);
    }

    public final OnBackPressedDispatcher w() {
        return getOnBackPressedDispatcher();
    }

    public final SupportFragments B() {
        return new SupportFragments(getSupportFragmentManager());
    }

    public g0_2 f() {
        return g0_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f();
    }

    public final CreationExtras h() {
        return getDefaultViewModelCreationExtras();
    }

    public final h0_2 i() {
        return new h0_2(getViewModelStore());
    }

    public final ActivityDelegate delegate() {
        return new ActivityDelegate(getDelegate());
    }

    /** The activity's saved-state registry as AppCompat's set-up listener reads it. */
    public static final class SavedStateController {
        public final StateRegistry registry;

        public SavedStateController(ComponentActivityHelper activity) {
            this.registry = new StateRegistry(activity.getSavedStateRegistry());
        }
    }
}
