/*
 * A Kotlin suspend lambda written out by hand. invoke makes a fresh copy through create for each
 * call and runs invokeSuspend on it, so each launch gets its own label. invokeSuspend has two
 * states. Label 0 calls loadPreferences with the activity, the sort and itself as continuation.
 * Label 1 is the resume after that call suspended, and it simply returns Unit.
 */
package memes;

import app.meme.PreferenceLoadCoroutineKt;
import app.memes.Meme;

import com.valmenix.maker.activities.MemesActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores the sort order chosen in the menu; the pages reload when the stored
 * order changes.
 */
public final class SortChangeBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemesActivity activity;
    public final Meme sort;
    public int label;

    public SortChangeBlock(MemesActivity activity, Meme sort, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.sort = sort;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SortChangeBlock(activity, sort, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SortChangeBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure that the suspended call resumed with, so an error in loadPreferences
        // reaches the launching scope.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before the call, so the resume enters with label 1 and returns Unit instead of
            // calling loadPreferences again.
            label = 1;
            // COROUTINE_SUSPENDED is passed straight up; the runtime calls invokeSuspend again
            // once loadPreferences completes.
            if (PreferenceLoadCoroutineKt.loadPreferences(activity, sort, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
