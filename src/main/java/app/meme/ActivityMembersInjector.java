package app.meme;

/**
 * Marks the activity component as the screens' members injector.
 */
public interface ActivityMembersInjector {
}
