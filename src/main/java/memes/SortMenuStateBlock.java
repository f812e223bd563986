/*
 * Same two-state suspend pattern. invoke builds a fresh instance through create, carrying the
 * activity and both menu items, and then runs invokeSuspend. On label 0 it calls updateMenu with
 * the creation-date and popularity items, passing itself as continuation. When updateMenu
 * suspends, COROUTINE_SUSPENDED goes back up, and the later resume arrives with label 1 and
 * returns Unit.
 */
package memes;

import android.view.MenuItem;

import app.meme.MenuUpdateCoroutineKt;

import com.valmenix.maker.activities.MemesActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that checks the menu's sort item of the stored sort order.
 */
public final class SortMenuStateBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemesActivity activity;
    public final MenuItem creationDateItem;
    public final MenuItem popularityItem;
    public int label;

    public SortMenuStateBlock(MemesActivity activity, MenuItem creationDateItem, MenuItem popularityItem, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.creationDateItem = creationDateItem;
        this.popularityItem = popularityItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SortMenuStateBlock(activity, creationDateItem, popularityItem, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SortMenuStateBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here instead of returning normally.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Moved to 1 before the call, so a resume cannot run updateMenu a second time.
            label = 1;
            // A direct return means updateMenu finished at once, so control falls through to Unit
            // in the same call.
            if (MenuUpdateCoroutineKt.updateMenu(activity, creationDateItem, popularityItem, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
