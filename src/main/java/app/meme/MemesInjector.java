package app.meme;

/**
 * Members injector of MemesActivity; the activity component implements it.
 */
public interface MemesInjector {
}
