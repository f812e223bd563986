/*
 * An observer callback used by MemesBaseFragment for two LiveData sources, chosen by mode.
 */
package app.memes;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Mode 0 shows the loading flag on the refresh view; other modes push new items to the adapter. */
public final class ListCollector implements Function1<Object, Unit> {
    public final int mode;
    public final MemesBaseFragment fragment;

    public ListCollector(MemesBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MemesBaseFragment fragment = this.fragment;
        // Any mode other than 0 takes the list branch. MemesBaseFragment passes 0 for isLoading
        // and 1 for items.
        switch (this.mode) {
            case 0: {
                // setRefreshing unboxes this value, so a null value throws.
                Boolean refreshing = (Boolean) value;
                ((SwipeRefreshLayout) fragment.getBinding().swipeRefresh).setRefreshing(refreshing);
                return unit;
            }
            default: {
                // Adapter updates run as an AdapterListUpdater coroutine in the fragment's
                // lifecycle scope on the main dispatcher, so they end with the fragment.
                List items = (List) value;
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdapterListUpdater(fragment, items, null));
                return unit;
            }
        }
    }
}
