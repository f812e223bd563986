/*
 * A coroutine body that stores an adapter and a position. c and g copy them into a new instance,
 * which k then runs with Unit. When k runs, it calls d on the adapter's field a for the position,
 * and for any position above 0 it also calls c for the row before it.
 */
package app.meme.ui;

import A0.O_2;

import helpers.ColorFormatter;

public final class NotifySelectCoroutine extends L5.h_2 implements R5.p_2 {
    public final DownloadedMemesAdapter adapter;
    public final int position;

    public NotifySelectCoroutine(DownloadedMemesAdapter adapter, int position, J5.d_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final J5.d_2 c(J5.d_2 continuation, Object value) {
        return new NotifySelectCoroutine(adapter, position, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((NotifySelectCoroutine) c((J5.d_2) continuation, (a6.v_2) scope)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        ColorFormatter.throwOnFailure(result);
        O_2 observable = adapter.a;
        observable.d(position);
        // Position 0 has no row before it, so only position is passed. For position 4, row 4 is
        // passed, then row 3 with Boolean.FALSE.
        if (position != 0) {
            observable.c(position - 1, Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
