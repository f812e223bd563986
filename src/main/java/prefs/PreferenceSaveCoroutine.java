/*
 * DataStore's edit passes in the MutablePreferences to change. invoke hands it to create, which
 * makes a copy bound to it with the same repository and sort, and then runs invokeSuspend on that
 * copy. The public constructor has no completion, so that instance serves only as the template
 * that each invoke copies. It never suspends.
 */
package prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import app.datastore.DataStorePreference;
import app.memes.Meme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DataStore edit that stores the chosen sort order.
 */
public final class PreferenceSaveCoroutine extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final DataStorePreference repository;
    public final Meme sort;
    public MutablePreferences stored;

    public PreferenceSaveCoroutine(DataStorePreference repository, Meme sort) {
        this(repository, sort, null);
    }

    PreferenceSaveCoroutine(DataStorePreference repository, Meme sort, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.sort = sort;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreferenceSaveCoroutine edit = new PreferenceSaveCoroutine(repository, sort, completion);
        // invokeSuspend writes through this field, so it must be set before invokeSuspend runs.
        edit.stored = (MutablePreferences) value;
        return edit;
    }

    @Override
    public final Object invoke(MutablePreferences stored, Continuation<? super Unit> completion) {
        return ((PreferenceSaveCoroutine) create(stored, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Stored as the name string, so whatever reads SORT_KEY must map that same string back to
        // a sort order.
        stored.set(DataStorePreference.SORT_KEY, sort.name());
        return Unit.INSTANCE;
    }
}
