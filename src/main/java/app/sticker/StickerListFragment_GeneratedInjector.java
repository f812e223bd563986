package app.sticker;

/**
 * Members injector of StickerListFragment; nothing is injected into it.
 */
public interface StickerListFragment_GeneratedInjector {
}
