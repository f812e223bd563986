/*
 * Sort orders emitted by the stored preference; FunctionObserver reloads memes for each one after
 * the first.
 */
package app.memes;

public enum Meme {

    POPULARITY_DSC, CREATED_AT_DSC

}
