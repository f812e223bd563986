package memes;

import android.view.MenuItem;
import android.widget.SearchView;

/**
 * Lets the toolbar's search open and close; on close the SearchView clears its text, which reloads
 * the lists through the query listener.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public SearchExpandListener(SearchView searchView) {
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
