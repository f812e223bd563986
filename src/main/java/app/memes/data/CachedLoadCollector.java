/*
 * Routes each emitted Resource to the StickerViewModel. c makes a fresh collector holding the
 * emitted value, g builds one and runs its k at once, and k inspects that value. Loading wins over
 * error, and error wins over data.
 */
package app.memes.data;

import app.util.Resource;

import kotlin.ResultKt;

/**
 * Passes each state of a sticker load on to the view model: loading sets the flag, data goes to
 * stickers and an error to errors. Values arrive on the flow's background thread, hence postValue.
 */
public class CachedLoadCollector extends L5.h_2 implements R5.p_2 {
    public final StickerViewModel viewModel;
    public Object value;

    public CachedLoadCollector(StickerViewModel viewModel, J5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final J5.d_2 c(J5.d_2 continuation, Object value) {
        CachedLoadCollector collector = new CachedLoadCollector(viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object g(Object value, Object continuation) {
        return ((CachedLoadCollector) c(J5.d_2.of((kotlin.coroutines.Continuation) continuation), value)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        // value is always set by c before k is reached through g.
        Resource resource = (Resource) value;
        if (resource.loading) {
            // Only the plain flag changes while loading; neither LiveData is posted, so earlier
            // stickers or errors stay as they were.
            viewModel.loading = true;
        } else if (resource.error != null) {
            viewModel.loading = false;
            viewModel.errors.postValue(resource.error);
        } else {
            viewModel.loading = false;
            viewModel.stickers.postValue(resource.data);
        }
        return kotlin.Unit.INSTANCE;
    }
}
