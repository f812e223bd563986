package app.meme;

/**
 * Members injector of StickersActivity; the activity component implements it.
 */
public interface StickersInjector {
}
