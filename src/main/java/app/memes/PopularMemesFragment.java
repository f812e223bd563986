/*
 * Shows the popular meme list. Like the country screen, it observes the activity-wide meme list
 * and pushes each update to the adapter through AdapterListUpdater, loads once on a fresh start
 * and wires swipe refresh. Loading and searching each reset the page view model, set loading and
 * launch a coroutine in the view model's scope: FetchMemesContinuation for the default list and
 * LoadMemesContinuation with a query.
 */
package app.memes;

import app.common.RefreshListener;
import app.memes.data.FetchMemesContinuation;
import app.memes.data.LoadMemesContinuation;
import app.memes.data.MemePageViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PopularMemesFragment extends MemesBaseFragment {
    public PopularMemesFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getMemesActivityViewModel().memes.observe(this.getViewLifecycleOwner(), new ListObserverWrapper(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                List memes = (List) value;
                AdapterListUpdater updater = new AdapterListUpdater(PopularMemesFragment.this, memes, null);
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(PopularMemesFragment.this);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, updater);
                return Unit.INSTANCE;
            }
        }));
        // Loads only when there is no saved state, since the view model survives recreation.
        if (savedInstanceState == null) {
            this.loadPopularMemes();
        }

        this.setupRecyclerView();
        ((SwipeRefreshLayout) this.getBinding().swipeRefresh).setOnRefreshListener(new RefreshListener(this, 21));
    }

    @Override
    public final void searchMemes(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // An empty query restores the default popular list.
        if (searchQuery.length() == 0) {
            this.loadPopularMemes();
        } else {
            // Unlike the country screen's search, this checks the loading flag itself, so a search
            // during a load is ignored. Unboxing throws if the flag is null.
            boolean loading = ((Boolean) this.getMemeViewModel().isLoading.getValue()).booleanValue();
            if (!loading) {
                MemePageViewModel viewModel = this.getMemeViewModel();

                // The reset and clear happen before loadingState is set, so the old page is gone
                // when the spinner appears.
                viewModel.reset();
                viewModel.memes.clear();
                viewModel.loadingState.setValue(true);

                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadMemesContinuation(viewModel, searchQuery, null));
            }
        }
    }

    /**
     * Does nothing while a load is running, which keeps repeated calls from launching overlapping
     * fetches.
     */
    public final void loadPopularMemes() {
        boolean loading = ((Boolean) this.getMemeViewModel().isLoading.getValue()).booleanValue();
        if (!loading) {
            MemePageViewModel viewModel = this.getMemeViewModel();
            viewModel.reset();
            viewModel.memes.clear();
            viewModel.loadingState.setValue(true);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FetchMemesContinuation(viewModel, null));
        }
    }

}
