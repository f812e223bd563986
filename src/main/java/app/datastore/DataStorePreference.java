/*
 * Persists the meme lists' sort order with the Preferences DataStore. The constructor opens the
 * store file. preferences is a cold flow that maps each stored snapshot to a Meme sort constant,
 * so every collector first gets the current order and then each later change.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.memes.Meme;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The app's stored settings, kept with DataStore: the sort order of the meme lists. preferences
 * (also getFlow) gives the stored order and each later change; newest first until one is chosen.
 */
public final class DataStorePreference {
    /**
     * Stores the chosen Meme constant by its name(), which the flow below turns back with valueOf.
     */
    public static final Preferences.Key<String> SORT_KEY = PreferencesKeys.stringKey("meme_sort");

    public final DataStore<Preferences> dataStore;
    public final Flow<Meme> preferences;

    public DataStorePreference(Context context) {
        // The store file is named settings. DataStore allows only one active instance per file in
        // a process, so this class should be built once.
        this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings"));
        // Wrapping does no reading yet. Reading starts only when a collector collects the flow.
        this.preferences = new SortFlow(dataStore.getData());
    }

    public final Flow<Meme> getFlow() {
        return preferences;
    }

    /** The stored data as sort orders. */
    static final class SortFlow implements Flow<Meme> {
        final Flow<Preferences> data;

        SortFlow(Flow<Preferences> data) {
            this.data = data;
        }

        @Override
        public Object collect(FlowCollector<? super Meme> collector, Continuation<? super Unit> completion) {
            return data.collect((stored, next) -> {
                String name = stored.get(SORT_KEY);
                // Example: with no key stored the order is CREATED_AT_DSC, and a stored
                // "POPULARITY_DSC" gives POPULARITY_DSC. A name that matches no constant makes
                // valueOf throw IllegalArgumentException.
                return collector.emit(name == null ? Meme.CREATED_AT_DSC : Meme.valueOf(name), next);
            }, completion);
        }
    }
}
