package app.sticker;

/**
 * Members injector of the sticker fragments; the fragment component implements it.
 */
public interface StickerInjector extends StickerListFragment_GeneratedInjector {
}
