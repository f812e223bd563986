/*
 * Implements a coroutine block that checks the sort menu item matching a given order. The scope's
 * launch calls invoke, which uses create to copy the captured values into a fresh instance with
 * the completion continuation, then runs invokeSuspend once. The body never suspends and returns
 * Unit.
 */
package app.meme;

import android.view.MenuItem;

import app.memes.Meme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Checks the sort item of the menu that matches the stored sort order.
 */
public final class MenuItemsUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Meme sort;
    public final MenuItem creationDateItem;
    public final MenuItem popularityItem;

    /**
     * Starts with no completion. Coroutine machinery supplies one through create before the body
     * runs.
     */
    public MenuItemsUpdate(Meme sort, MenuItem creationDateItem, MenuItem popularityItem) {
        this(sort, creationDateItem, popularityItem, null);
    }

    MenuItemsUpdate(Meme sort, MenuItem creationDateItem, MenuItem popularityItem, Continuation completion) {
        super(2, completion);
        this.sort = sort;
        this.creationDateItem = creationDateItem;
        this.popularityItem = popularityItem;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MenuItemsUpdate(sort, creationDateItem, popularityItem, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((MenuItemsUpdate) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this throws it before any menu item is
        // touched.
        ResultKt.throwOnFailure(result);
        (sort == Meme.POPULARITY_DSC ? popularityItem : creationDateItem).setChecked(true);
        return Unit.INSTANCE;
    }
}
