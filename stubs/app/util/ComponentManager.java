package app.util;

import managers.FragmentComponentManager;

/**
 * Stand-in for Hilt's FragmentComponentManager as the meme fragments name it.
 */
public final class ComponentManager extends FragmentComponentManager {

    public ComponentManager(Object fragment) {
        super(fragment);
    }
}
