/*
 * Searches the popular page. At label 0 it reads the stored sort order, at label 1 it asks the
 * repository's searchMemes for GLOBAL_COUNTRY_CODE with the query, and at label 2 it returns the
 * list. Unlike the page loads it never checks the network and does not use viewModel.page.
 */
package app.memes.data;

import app.memes.Meme;

import com.valmenix.maker.retrofit.util.ConstantsKt;

import kotlin.coroutines.Continuation;

/**
 * The popular page's search: the stored memes whose title or tags hold the query.
 */
public final class LoadMemesContinuation extends MemesLoad {
    public final String query;

    public LoadMemesContinuation(MemePageViewModel viewModel, String query, Continuation completion) {
        this(viewModel, query, false, completion);
    }

    LoadMemesContinuation(MemePageViewModel viewModel, String query, boolean onIo, Continuation completion) {
        super(viewModel, onIo, completion);
        this.query = query;
    }

    @Override
    MemesLoad copy(boolean onIo, Continuation completion) {
        return new LoadMemesContinuation(viewModel, query, onIo, completion);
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
                // This list is passed up to MemePageViewModel.show, which appends it to the memes
                // already held rather than replacing them.
                result = viewModel.repository.searchMemes(ConstantsKt.GLOBAL_COUNTRY_CODE, query, sort, this);
                if (result == SUSPENDED) {
                    return result;
                }
            default:
                return result;
        }
    }
}
