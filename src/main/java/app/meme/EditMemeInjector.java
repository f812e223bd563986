package app.meme;

/**
 * Members injector of EditMemeActivity; the activity component implements it.
 */
public interface EditMemeInjector {
}
