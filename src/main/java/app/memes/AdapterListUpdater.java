/*
 * A one-shot coroutine body that hands a list of memes to the fragment's adapter. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. invokeSuspend rethrows a failed
 * result, requires the list to be non-null and passes it to updateItems on the adapter taken from
 * the fragment.
 */
package app.memes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.meme.ui.DownloadedMemesAdapter;

import java.util.List;

public final class AdapterListUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemesBaseFragment fragment;
    public final List memes;

    public AdapterListUpdater(MemesBaseFragment fragment, List memes, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.memes = memes;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new AdapterListUpdater(fragment, memes, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        AdapterListUpdater updater = (AdapterListUpdater) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke drops its return value and answers Unit itself.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DownloadedMemesAdapter adapter = this.fragment.getAdapter();
        List memes = this.memes;
        // A null list throws here, before the adapter is touched.
        Intrinsics.checkNotNull(memes);
        adapter.updateItems(memes);
        return Unit.INSTANCE;
    }
}
