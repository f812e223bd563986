package app.memes;

/**
 * The fragment component as the meme fragments see it.
 */
public interface FragmentComponent {
}
