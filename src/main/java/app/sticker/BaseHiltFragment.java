/*
 * Attaches a fragment to a lazily built injection component and hands out a wrapped context, a
 * wrapped layout inflater and a view-model factory built from that component. Both onAttach
 * overloads call injectIfNeeded, which builds componentContext once from the superclass context,
 * then set injected on the first attach only. The Activity overload first unwraps any existing
 * componentContext to its Activity and throws if the fragment is being attached to a different
 * Activity. getContext returns the wrapper, not the raw superclass context.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import app.ui.support.ActionHandler;
import app.di.ActivityComponent;

import app.util.ComponentActivityHelper;

import app.util.GeneratedComponentManager;

import entry.EntryPointLookup;

import host.DialogHost;

import keys.ViewModelKeySet;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import app.ui.support.ViewModelFactory;

import viewmodels.StickerViewModelFactory;
import viewmodels.ViewModelComponentHolder;

public abstract class BaseHiltFragment extends DialogHost implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully published
     * manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs once per instance however many
     * times the fragment is attached.
     */
    public boolean injected = false;
    /**
     * Set from ActionHandler.isInjected when the wrapper is built; while true, getContext keeps
     * returning the wrapper even when the superclass context is null.
     */
    public boolean hasParentContext;

    /**
     * Built once and never reset here, so later attaches compare against the Activity it was first
     * created for.
     */
    public FragmentContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        // The superclass onAttach runs first, which passes the framework's check that it
        // ran.
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameContext = true;
        if (context != null) {
            // Unwrap to the Activity the component context was created for
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        }
        // On the first attach componentContext is still null, so sameContext stays true and this
        // branch runs.
        if (sameContext) {
            injectIfNeeded();
            if (!this.injected) {
                this.injected = true;
                StickerListFragment_GeneratedInjector injector = (StickerListFragment_GeneratedInjector) generatedComponent();
                StickerListFragment fragment = (StickerListFragment) this;
                injector.getClass();
            }
        } else {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
    }

    @Override
    public final void onAttach(ComponentActivityHelper context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            StickerListFragment_GeneratedInjector injector = (StickerListFragment_GeneratedInjector) generatedComponent();
            StickerListFragment fragment = (StickerListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes views inflated through this inflater see the FragmentContextWrapper
        // as their context.
        return baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once set, and the inner check
        // ensures only one FragmentComponentManager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final g0_2 getDefaultViewModelProviderFactory() {
        // The superclass factory is passed into StickerViewModelFactory along with the component's
        // key set and holder.
        g0_2 factory = super.getDefaultViewModelProviderFactory();
        // The looked-up object is cast to ActivityComponent, so a lookup returning another type
        // fails with ClassCastException.
        Object holder = EntryPointLookup.lookup(ViewModelComponentHolder.class, this);
        ViewModelFactory component = ((ActivityComponent) holder).viewModelComponent.createViewModelFactory();
        factory.getClass();
        Object builder = component.holder;
        ViewModelKeySet keys = (ViewModelKeySet) component.keys;
        return new StickerViewModelFactory(keys, factory, builder);
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper; later calls reuse it even if the superclass
        // context has changed.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasParentContext = ActionHandler.isInjected(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach the superclass context is null and hasParentContext is false, so
        // callers get null instead of a wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }
}
