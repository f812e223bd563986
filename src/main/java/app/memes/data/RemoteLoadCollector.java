/*
 * Adds no behaviour: every state goes through CachedLoadCollector.k, so the server refresh feeds
 * the same view model fields.
 */
package app.memes.data;

/**
 * The state collector of a refresh from the server; it hands the states on as a cached load does.
 */
public final class RemoteLoadCollector extends CachedLoadCollector {

    public RemoteLoadCollector(StickerViewModel viewModel, J5.d_2 continuation) {
        super(viewModel, continuation);
    }
}
