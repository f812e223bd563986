package app.memes;

/**
 * Members injector of the meme list fragments; the fragment component implements it.
 */
public interface MemesInjector extends FragmentComponent {
}
