package memes;

import android.view.MenuItem;
import android.widget.SearchView;

/**
 * Lets the toolbar's search open and close; on close the SearchView clears its text, which reloads
 * the lists through the query listener.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final SearchView searchView;

    public SearchExpandListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }
}
