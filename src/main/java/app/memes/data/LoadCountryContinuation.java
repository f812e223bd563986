/*
 * Loads page viewModel.page of one country's memes in the stored sort order, as the IO copy of a
 * MemesLoad. It follows the same label 0, 1 and 2 steps as the popular load and differs only in
 * passing its own country to the repository.
 */
package app.memes.data;

import app.memes.Meme;

import kotlin.coroutines.Continuation;

/**
 * A country page's load: the country's memes, refreshed from the server when online, else the
 * stored ones.
 */
public final class LoadCountryContinuation extends MemesLoad {
    public final String country;

    public LoadCountryContinuation(MemePageViewModel viewModel, String country, Continuation completion) {
        this(viewModel, country, false, completion);
    }

    LoadCountryContinuation(MemePageViewModel viewModel, String country, boolean onIo, Continuation completion) {
        super(viewModel, onIo, completion);
        this.country = country;
    }

    @Override
    MemesLoad copy(boolean onIo, Continuation completion) {
        // The country is carried into every copy, so the IO copy and any resumed instance query
        // the same country.
        return new LoadCountryContinuation(viewModel, country, onIo, completion);
    }

    @Override
    Object step(Object result) {
        switch (label) {
            case 0:
                // label is set before each call so that, after a suspension, invokeSuspend
                // re-enters step at the following case.
                label = 1;
                if ((result = readSort()) == SUSPENDED) {
                    return result;
                }
            case 1:
                sort = (Meme) result;
                label = 2;
                result = online() ? viewModel.repository.refreshMemes(country, viewModel.page, sort, this)
                        : viewModel.repository.fetchMemes(country, viewModel.page, sort, this);
                if (result == SUSPENDED) {
                    return result;
                }
            default:
                return result;
        }
    }
}
