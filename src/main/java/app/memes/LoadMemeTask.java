/*
 * Reloads the fragment's list in a single step with no suspension point, so invokeSuspend needs no
 * label. create copies the fragment and sort into a fresh instance, and invoke runs that instance.
 */
package app.memes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reloads a meme page after the stored sort order changed; the page's load
 * reads the new order.
 */
public final class LoadMemeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemesBaseFragment fragment;
    public final Meme sort;

    public LoadMemeTask(MemesBaseFragment fragment, Meme sort, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.sort = sort;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadMemeTask(fragment, sort, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadMemeTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A fragment that is not a PopularMemesFragment must be a CountryMemesFragment, or the
        // cast throws ClassCastException.
        if (fragment instanceof PopularMemesFragment) {
            ((PopularMemesFragment) fragment).loadPopularMemes();
        } else {
            ((CountryMemesFragment) fragment).loadMemes(false);
        }
        return Unit.INSTANCE;
    }
}
