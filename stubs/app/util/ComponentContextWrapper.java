package app.util;

import android.content.Context;
import android.view.LayoutInflater;

import managers.FragmentContextWrapper;

/**
 * Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper as the meme fragments name it.
 */
public final class ComponentContextWrapper extends FragmentContextWrapper {

    public ComponentContextWrapper(Context base, Object fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater, fragment);
    }
}
