/*
 * Supplies dependency injection to the meme fragments. On attach it wraps the host context in a
 * ComponentContextWrapper, builds the fragment component lazily and assigns the
 * DataStorePreference field. Layout inflaters and getContext hand out the wrapped context. View
 * models come from a factory that combines the activity component's keys and holder with the
 * default factory. Injected fields are set only after onAttach has run.
 */
package app.memes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.datastore.DataStorePreference;
import app.ui.support.ActionHandler;
import app.di.ActivityComponent;
import app.di.EntryPoint;
import app.di.EntryPointLookup;
import app.di.ViewModelComponent;
import app.di.ViewModelFactory;
import app.dialog.DialogHost;
import app.util.ComponentContextWrapper;
import app.util.ComponentManager;
import app.util.GeneratedComponentManager;
import app.holder.TypedHolder;
import app.util.ViewModelKeys;

import java.util.Objects;

public abstract class InjectableFragment extends DialogHost implements GeneratedComponentManager {
    /**
     * The wrapped context, created once by initContext. It stays null until the first attach or
     * getContext call.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Result of ActionHandler.isInjected for the base context, used by getContext when no base
     * context exists.
     */
    public boolean injected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields so injection happens once per instance, even though both onAttach
     * overloads call it.
     */
    public boolean injectorReady = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        if (this.componentContext != null) {
            Context context;
            // Unwraps nested ContextWrappers until an Activity or a plain context is reached, to
            // compare it with the new activity.
            for (context = this.componentContext; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context).getBaseContext()) {
            }

            if (context != activity) {
                sameContext = false;
            }
        }

        // Reattaching to a different activity after a context was wrapped is rejected, since the
        // stored wrapper and injected objects belong to the first one.
        if (!sameContext) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        } else {
            this.initContext();
            this.injectFields();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterBase = super.onGetLayoutInflater(savedInstanceState);
        return inflaterBase.cloneInContext(new ComponentContextWrapper(inflaterBase, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }

        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory();
        app.ui.support.ViewModelFactory viewModelComponent = ((ActivityComponent) (EntryPoint) EntryPointLookup.get(EntryPoint.class, this)).viewModelComponent.createViewModelFactory();
        Objects.requireNonNull(parentFactory);
        TypedHolder holder = (TypedHolder) viewModelComponent.holder;
        ViewModelKeys keys = (ViewModelKeys) viewModelComponent.keys;
        return new ViewModelFactory(keys, parentFactory, holder);
    }

    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.injected = ActionHandler.isInjected(super.getContext());
        }

    }

    public final void injectFields() {
        if (!this.injectorReady) {
            this.injectorReady = true;
            // Requires this instance to be a MemesBaseFragment. The preference comes from the app
            // component's provider.
            FragmentComponent fragmentComponent = (FragmentComponent) this.generatedComponent();
            ActivityComponent activityComponent = (ActivityComponent) fragmentComponent;
            MemesBaseFragment fragment = (MemesBaseFragment) this;
            fragment.dataStorePreference = (DataStorePreference) activityComponent.appComponent.preferencesProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached and not injected. Otherwise initContext creates the wrapper
        // on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }
}
