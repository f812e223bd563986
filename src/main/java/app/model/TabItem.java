/*
 * Immutable description of one tab, with all fields set only by the constructors; the two-argument
 * constructor leaves icon at 0.
 */
package app.model;

import k0.s_2;

/**
 * One page of a tabbed pager: the fragment shown, its tab title and an optional icon resource.
 */
public final class TabItem {
    public final s_2 fragment;
    public final String title;
    public final int icon;

    public TabItem(s_2 fragment, String title) {
        this(fragment, title, 0);
    }

    public TabItem(s_2 fragment, String title, int icon) {
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
    }
}
