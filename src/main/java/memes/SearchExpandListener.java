/*
 * Both callbacks return true, which lets the action view go on expanding or collapsing; returning
 * false would keep it in its current state.
 */
package memes;

import android.view.MenuItem;
import android.widget.SearchView;

/**
 * Tells the toolbar's framework SearchView about expand and collapse, which the AppCompat toolbar
 * does not: expanding opens its text field, collapsing clears the query, which reloads the lists
 * through the query listener.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    private final SearchView searchView;

    public SearchExpandListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        searchView.setIconified(false);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // With false as the second argument, the text is replaced without a submit, so only the
        // text-change callback fires.
        searchView.setQuery("", false);
        return true;
    }
}
