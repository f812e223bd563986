/*
 * Searches one country's memes as the IO copy of a MemesLoad. Label 0 reads the stored sort order,
 * label 1 calls searchMemes with the country, query and sort, and label 2 returns the repository's
 * list. No network check is made and viewModel.page is not read.
 */
package app.memes.data;

import app.memes.Meme;

import kotlin.coroutines.Continuation;

/**
 * A country page's search: the stored memes of the country whose title or tags hold the query.
 */
public final class SearchCountryMemesContinuation extends MemesLoad {
    public final String country;
    public final String query;

    public SearchCountryMemesContinuation(MemePageViewModel viewModel, String country, String query, Continuation completion) {
        this(viewModel, country, query, false, completion);
    }

    SearchCountryMemesContinuation(MemePageViewModel viewModel, String country, String query, boolean onIo, Continuation completion) {
        super(viewModel, onIo, completion);
        this.country = country;
        this.query = query;
    }

    @Override
    MemesLoad copy(boolean onIo, Continuation completion) {
        // Both country and query travel into every copy, so the IO instance searches with the
        // values the load was built with.
        return new SearchCountryMemesContinuation(viewModel, country, query, onIo, completion);
    }

    @Override
    Object step(Object result) {
        switch (label) {
            case 0:
                label = 1;
                if ((result = readSort()) == SUSPENDED) {
                    return result;
                }
            case 1:
                sort = (Meme) result;
                label = 2;
                result = viewModel.repository.searchMemes(country, query, sort, this);
                if (result == SUSPENDED) {
                    return result;
                }
            default:
                return result;
        }
    }
}
