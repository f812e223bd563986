/*
 * A coroutine body of arity 2 that stores an adapter and a position. c builds a fresh instance
 * carrying the new continuation, and g builds that instance and runs k with Unit. When k runs, it
 * passes the result to ColorFormatter.throwOnFailure and then calls c on the adapter's field a
 * with the stored position and a null payload.
 */
package app.meme.ui;

import helpers.ColorFormatter;

public final class NotifyItemCoroutine extends L5.h_2 implements R5.p_2 {
    public final DownloadedMemesAdapter adapter;
    public final int position;

    public NotifyItemCoroutine(DownloadedMemesAdapter adapter, int position, J5.d_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final J5.d_2 c(J5.d_2 continuation, Object value) {
        return new NotifyItemCoroutine(adapter, position, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((NotifyItemCoroutine) c((J5.d_2) continuation, (a6.v_2) scope)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        ColorFormatter.throwOnFailure(result);
        adapter.a.c(position, null);
        return kotlin.Unit.INSTANCE;
    }
}
