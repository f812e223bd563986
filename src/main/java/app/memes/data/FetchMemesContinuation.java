/*
 * Loads page viewModel.page of memes for GLOBAL_COUNTRY_CODE in the stored sort order, as the IO
 * copy of a MemesLoad. Its step reads the sort at label 0, then at label 1 calls refreshMemes when
 * online or fetchMemes when not. A resume at label 2 returns the repository's list unchanged.
 */
package app.memes.data;

import app.memes.Meme;

import com.valmenix.maker.retrofit.util.ConstantsKt;

import kotlin.coroutines.Continuation;

/**
 * The popular page's load: memes of every country, refreshed from the server when online, else
 * the stored ones.
 */
public final class FetchMemesContinuation extends MemesLoad {

    public FetchMemesContinuation(MemePageViewModel viewModel, Continuation completion) {
        this(viewModel, false, completion);
    }

    FetchMemesContinuation(MemePageViewModel viewModel, boolean onIo, Continuation completion) {
        super(viewModel, onIo, completion);
    }

    @Override
    MemesLoad copy(boolean onIo, Continuation completion) {
        return new FetchMemesContinuation(viewModel, onIo, completion);
    }

    @Override
    Object step(Object result) {
        // The cases fall through on purpose: a step that returns without suspending goes straight
        // on to the next one with its value in result.
        switch (label) {
            case 0:
                label = 1;
                if ((result = readSort()) == SUSPENDED) {
                    return result;
                }
            case 1:
                sort = (Meme) result;
                label = 2;
                String country = ConstantsKt.GLOBAL_COUNTRY_CODE;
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
