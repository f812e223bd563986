package app.meme;

/**
 * Members injector of CollageMemeActivity; the activity component implements it.
 */
public interface CollageMemeInjector {
}
