/*
 * Plain LiveData holders shared by the main screen and its pages; only searchEvents is derived,
 * from searchQuery.
 */
package app.memes.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * The main screen's shared state: the search text typed in the toolbar, the chosen country and a
 * meme list for every page. Each change of the search text is a search event for the pages.
 */
public final class MemesActivityViewModel extends ViewModel {
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public final MutableLiveData<String> selectedCountry = new MutableLiveData<>();
    public final MutableLiveData<Object> memes = new MutableLiveData<>();
    /**
     * distinctUntilChanged skips a value equal to the last one, so setting the same query again
     * fires no new search.
     */
    public final LiveData<String> searchEvents = Transformations.distinctUntilChanged(searchQuery);
}
