/*
 * Holds one meme page's state: the memes gathered across loads, the snapshot list shown, the
 * current page and a loading flag. loadCountryMemes resets page and memes, raises the flag and
 * launches a LoadCountryContinuation on the main dispatcher. The continuation runs its steps on IO
 * and then calls show, which appends the result, publishes a copy and lowers the flag.
 */
package app.memes.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.datastore.DataStorePreference;
import app.meme.repository.FavouriteMemeRepository;

import com.valmenix.maker.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of one meme page (popular or a country): the memes loaded so far, the list shown and
 * whether a load is running. The loads themselves are the continuations of this package.
 */
public final class MemePageViewModel extends ViewModel {
    public final app.meme.repository.MemeRepository repository;
    public final DataStorePreference preferences;
    public final MyApplication application;
    /** Written by the pages when they start a load; isLoading is the same value as they read it. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final LiveData<Boolean> isLoading = loadingState;
    /**
     * Grows with every show; within this class only loadCountryMemes clears it.
     */
    public final List memes = new ArrayList();
    public final MutableLiveData<List> items = new MutableLiveData<>();
    public int page = 1;

    public MemePageViewModel(app.meme.repository.MemeRepository repository, FavouriteMemeRepository favouriteRepository,
            DataStorePreference preferences, MyApplication application) {
        this.repository = repository;
        this.preferences = preferences;
        this.application = application;
    }

    /** Starts again from the first page. */
    public final void reset() {
        page = 1;
    }

    /** Reloads a country's memes from the server. */
    public final void loadCountryMemes(String country) {
        reset();
        memes.clear();
        loadingState.setValue(true);
        // Main is needed because the load ends in show, whose setValue calls must run on the main
        // thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new LoadCountryContinuation(this, country, null));
    }

    /** Adds a loaded page to the memes and shows them; the load is over. */
    final void show(List page) {
        memes.addAll(page);
        // A new list is published each time, so observers never hold the same instance that later
        // calls mutate.
        items.setValue(new ArrayList(memes));
        loadingState.setValue(false);
    }
}
