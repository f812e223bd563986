/*
 * Shows memes for one country, read lazily from the fragment arguments, on top of the shared list
 * screen in MemesBaseFragment. onViewCreated subscribes to the activity-wide meme list and pushes
 * each update to the adapter on the main dispatcher. It starts a first load only when there is no
 * saved state, then wires the grid and swipe refresh. Loads and searches both clear the page view
 * model, mark it loading and launch a coroutine in the view model's scope, and an empty search
 * query falls back to a plain load.
 */
package app.memes;

import app.common.RefreshListener;
import app.memes.data.LoadCountryContinuation;
import app.memes.data.MemePageViewModel;
import app.memes.data.SearchCountryMemesContinuation;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CountryMemesFragment extends MemesBaseFragment {
    public final Lazy country;

    public CountryMemesFragment() {
        // Resolved on first use, after the arguments are set. A missing bundle and a missing key
        // both yield the same default country string.
        this.country = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                Bundle arguments = CountryMemesFragment.this.getArguments();
                if (arguments != null) {
                    String value = arguments.getString("country", "united_states_of_america");
                    if (value != null) {
                        return value;
                    }
                }

                return "united_states_of_america";
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each emission starts a coroutine that swaps the adapter's items. The observer is tied to
        // the view lifecycle, so it stops with the view.
        this.getMemesActivityViewModel().memes.observe(this.getViewLifecycleOwner(), new ListObserverWrapper(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                List memes = (List) value;
                AdapterListUpdater updater = new AdapterListUpdater(CountryMemesFragment.this, memes, null);
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(CountryMemesFragment.this);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, updater);
                return Unit.INSTANCE;
            }
        }));
        // A restored fragment keeps its view model, so only a fresh start triggers the first load.
        if (savedInstanceState == null) {
            this.loadMemes(false);
        }

        this.setupRecyclerView();
        ((SwipeRefreshLayout) this.getBinding().swipeRefresh).setOnRefreshListener(new RefreshListener(this, 22));
    }

    @Override
    public final void searchMemes(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // An empty query means the search was cleared, so the normal country list is reloaded
        // instead.
        if (searchQuery.length() == 0) {
            this.loadMemes(false);
        } else {
            MemePageViewModel viewModel = this.getMemeViewModel();
            Lazy countryLazy = this.country;
            String country = (String) countryLazy.getValue();
            Intrinsics.checkNotNullParameter(country, "country");

            // Old results are dropped and loading is set before the coroutine starts. This method
            // does not check isLoading itself; EventObserver does that before calling it.
            viewModel.reset();
            viewModel.memes.clear();
            viewModel.loadingState.setValue(true);

            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SearchCountryMemesContinuation(viewModel, country, searchQuery, null));
        }
    }

    public final void loadMemes(boolean forceRefresh) {
        // Unboxing throws if isLoading holds null. While a load is in progress the call does
        // nothing, so repeated requests do not stack.
        boolean loading = ((Boolean) this.getMemeViewModel().isLoading.getValue()).booleanValue();
        if (!loading) {
            Lazy countryLazy = this.country;
            // A forced refresh goes through the view model's loadCountryMemes only when a network
            // is present. Otherwise, and for every call that is not forced, the same
            // reset-and-launch path as a search runs with LoadCountryContinuation.
            if (forceRefresh && util.AppHelpers.isNetworkConnected(this.requireContext())) {
                this.getMemeViewModel().loadCountryMemes((String) countryLazy.getValue());
            } else {
                MemePageViewModel viewModel = this.getMemeViewModel();
                String country = (String) countryLazy.getValue();
                Intrinsics.checkNotNullParameter(country, "country");
                Log.d("Dwqdq", "getMemes: ");
                viewModel.reset();
                viewModel.memes.clear();
                viewModel.loadingState.setValue(true);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadCountryContinuation(viewModel, country, null));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

}
