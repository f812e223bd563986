/*
 * Reacts to each emitted sort order by starting a LoadMemeTask in the fragment's lifecycle scope
 * on the main dispatcher. The BooleanRef is shared with MemesBaseFragment.onViewCreated, which
 * creates it set to true.
 */
package app.memes;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Reloads memes when the stored sort order changes, ignoring the first emission. */
public final class FunctionObserver implements Function1<Meme, Unit> {
    public final Ref.BooleanRef flag;
    public final MemesBaseFragment fragment;

    public FunctionObserver(Ref.BooleanRef flag, MemesBaseFragment fragment) {
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Meme meme) {
        Ref.BooleanRef flag = this.flag;
        // The flag is cleared on the first call. For emissions A, B, C, loads start only for B and
        // C.
        if (flag.element)
        {
            flag.element = false;
        }
        else
        {
            MemesBaseFragment fragment = this.fragment;
            Object loading = fragment.getMemeViewModel().isLoading.getValue();
            Intrinsics.checkNotNull(loading);
            // A change that arrives during a load is ignored, not deferred.
            if (!(Boolean) loading)
            {
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadMemeTask(fragment, meme, null));
            }
        }
        return Unit.INSTANCE;
    }
}
