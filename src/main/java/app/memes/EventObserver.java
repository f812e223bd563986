/*
 * Bridges search events from the activity view model to the fragment's searchMemes.
 */
package app.memes;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/** Runs a search for each search event unless memes are still loading. */
public final class EventObserver implements Observer<String> {
    public final MemesBaseFragment fragment;

    public EventObserver(MemesBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "t");
        MemesBaseFragment fragment = this.fragment;
        Object loading = fragment.getMemeViewModel().isLoading.getValue();
        // A null loading flag throws here. While it is true, the query is dropped rather than
        // queued.
        Intrinsics.checkNotNull(loading);
        if (!(Boolean) loading) {
            fragment.searchMemes(query);
        }
    }
}
