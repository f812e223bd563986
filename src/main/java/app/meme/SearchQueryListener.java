/*
 * Writes every change of the MemesActivity search text into its view model's searchQuery.
 * Submitting is reported as handled without doing anything further.
 */
package app.meme;

import android.widget.SearchView;

import com.valmenix.maker.activities.MemesActivity;

import kotlin.jvm.internal.Intrinsics;
import app.memes.data.MemesActivityViewModel;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MemesActivity activity;

    public SearchQueryListener(MemesActivity memesActivity) {
        this.activity = memesActivity;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        // A null text fails the Intrinsics check and throws.
        Intrinsics.checkNotNullParameter(str, "newText");
        MemesActivity memesActivity = this.activity;
        MemesActivityViewModel viewModel = memesActivity.viewModel;
        if (viewModel != null) {
            // Each change is written at once, with no batching of keystrokes here.
            viewModel.searchQuery.setValue(str);
            return true;
        }
        // The listener must not receive text before the activity's viewModel is set. The
        // Intrinsics helper always throws, so the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("memesActivityViewModel");
        throw null;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // Returning true tells SearchView the query was handled, so its default submit action does
        // not run.
        return true;
    }
}
