package app.meme;

/**
 * The members injectors of the four screens, which the activity component implements together.
 */
public interface ActivityBindings extends CollageMemeInjector, EditMemeInjector, MemesInjector, StickersInjector {
}
