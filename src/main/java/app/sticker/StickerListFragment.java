/*
 * Shows sticker packs for one category and country list in a five-column grid with
 * pull-to-refresh. onCreate obtains the StickerViewModel and builds the adapter, onCreateView
 * binds the layout, and onViewCreated registers callbacks on the view model's errors and stickers
 * values, wires the grid and refresh gesture, then starts a load. loadStickers launches a flow in
 * the view model's scope, remote when reloading with a network connection and local otherwise, and
 * returns false without doing anything if the view model is already loading. The category id and
 * countries come lazily from the fragment arguments.
 */
package app.sticker;

import wiring.HandledFlow;
import wiring.RefreshListener;

import app.meme.ui.StickerPackAdapter;

import jvminternal.ClassRef;
import kotlin.jvm.internal.Intrinsics;
import jvminternal.Reflection;

import work.BitmapLoader;

import tasks.Cancellable;
import tasks.Launcher;
import tasks.TaskDispatchers;
import tasks.TaskJob;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmenix.maker.R;

import streams.CollectTask;
import streams.FlowHandle;
import streams.Flows;

import app.ui.support.ListScreenBinding;

import java.util.List;

import fragmentview.ViewLifecycleHolder;

import app.memes.data.CachedLoadCollector;
import app.memes.data.RemoteLoadCollector;
import app.memes.data.StickerViewModel;

import core.LazyValue;

import decoration.GridSpacingDecoration;

import extras.ViewModelExtras;

import flowbuilders.BlockFlow;

import tasks.Dispatcher;

import lookup.ViewModelResolver;

import app.memes.ListObserverWrapper;

import repository.LocalStickersFlow;
import repository.RemoteStickersFlow;
import app.meme.repository.StickerRepository;

import app.util.DensityUtils;

public final class StickerListFragment extends BaseHiltFragment {
    /**
     * Assigned in onCreate; every read checks it and throws an uninitialized-property exception
     * while it is null.
     */
    public StickerViewModel viewModel;

    public ListScreenBinding binding;

    public StickerPackAdapter adapter;

    /**
     * Each LazyValue computes its value through StickerArgProvider on first getValue: kind 0 gives
     * the cache directory, 1 the category id, and 2 falls into the provider's default case, the
     * country list.
     */
    public final LazyValue cacheDir = new LazyValue(new StickerArgProvider(this, 0));

    public final LazyValue categoryId = new LazyValue(new StickerArgProvider(this, 1));

    public final LazyValue countries = new LazyValue(new StickerArgProvider(this, 2));

    public TaskJob stickerJob;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.lifecycle.ViewModelStore storeOwner = getViewModelStore();
        // Returns the StickerViewModelFactory built in BaseHiltFragment.
        g0_2 factory = getDefaultViewModelProviderFactory();
        ViewModelExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelResolver provider = new ViewModelResolver(storeOwner, factory, defaultCreationExtras);
        ClassRef modelClass = Reflection.getOrCreateKotlinClass(StickerViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        // Local and anonymous classes have no qualified name, so no key could be formed for them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the class name, e.g.
        // androidx.lifecycle.ViewModelProvider.DefaultKey:app.memes.data.StickerViewModel, so the
        // same store and key return the same view model.
        this.viewModel = (StickerViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
        // Built in onCreate rather than with the view, so the adapter outlives each view;
        // onDestroyView detaches it from the old grid.
        this.adapter = new StickerPackAdapter(requireContext(), new Dispatcher(this, 26));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_sticker_list, container, false);
        // missingId tracks the id being looked up, so the exception below names the first required
        // view that was not found.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) BitmapLoader.findChildViewById(rootView, R.id.recyclerView);

        // Views are looked up in order; once one is missing the remaining lookups are skipped and
        // the exception below is thrown.
        if (recyclerView != null) {
            missingId = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) BitmapLoader.findChildViewById(rootView, R.id.swipeRefresh);

            if (swipeRefreshLayout != null) {
                this.binding = new ListScreenBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue((LinearLayout) rootView, "getRoot(...)");
                return (LinearLayout) rootView;
            }
        }

        // For example, with the recycler present but no swipe layout, missingId is
        // R.id.swipeRefresh and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * These lifecycle overrides only run the superclass bodies, which satisfies the framework's
     * super-call check.
     */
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

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewLifecycleHolder owner;

        Intrinsics.checkNotNullParameter(view, "view");

        // onCreate runs before onViewCreated, so viewModel is normally set by now.
        StickerViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        J_2 errors = viewModel.errors;
        // The view's lifecycle owner, not the fragment itself, is passed with each callback.
        owner = getViewLifecycleOwner();

        RefreshCallback onLoadFailed = new RefreshCallback(this, 0);
        // Load failures reach RefreshCallback kind 0, which only stops the spinner.
        errors.e(owner, new ListObserverWrapper(onLoadFailed));

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        J_2 stickers = viewModel.stickers;
        owner = getViewLifecycleOwner();
        RefreshCallback onStickersLoaded = new RefreshCallback(this, 1);
        // Loaded lists reach RefreshCallback kind 1, which stops the spinner and refills the
        // adapter.
        stickers.e(owner, new ListObserverWrapper(onStickersLoaded));

        ListScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RefreshListener onRefreshListener = new RefreshListener(this, 24);
        binding.refreshLayout.setOnRefreshListener(onRefreshListener);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Tells the grid that item changes do not alter its own size, so it can skip a full
        // relayout on updates.
        binding.recycler.setHasFixedSize(true);

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        getContext();
        // Five columns; the spacing decoration below is given the same span count of 5 and must
        // stay in step with it.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        binding.recycler.setLayoutManager(layoutManager);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The spacing is 5 dp converted to pixels for the current screen density.
        binding.recycler.addItemDecoration(new GridSpacingDecoration(5, DensityUtils.dpToPx(5), true));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        StickerPackAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        binding.recycler.setAdapter(adapter);
        // The first load passes reload as false, so it always uses the local path.
        this.loadStickers(false);
    }

    @Override
    public final void onDestroyView() {
        Cancellable stickerJob = this.stickerJob;
        if (stickerJob != null) {
            stickerJob.cancel(null);
        }
        // The fragment's adapter outlives the view, so the old grid lets go of it.
        this.binding.recycler.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Returns true when a load was started and false when the view model is already loading.
     * reload true with a network connection takes the remote path; everything else, including an
     * offline pull-to-refresh, takes the local path.
     */
    public final boolean loadStickers(boolean reload) {
        StickerViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        if (!viewModel.loading) {
            StickerViewModel stickerViewModel;
            LazyValue categoryId = this.categoryId;
            LazyValue countries = this.countries;

            // Example: a pull-to-refresh with no connection has reload true but isNetworkConnected
            // false, so the else branch loads locally.
            if (reload && util.AppHelpers.isNetworkConnected(requireContext())) {
                ListScreenBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The spinner is switched on here and switched off by RefreshCallback when a
                // result or error arrives.
                binding.refreshLayout.setRefreshing(true);
                stickerViewModel = this.viewModel;
                if (stickerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // Reading these lazy values may be the first access, which reads the fragment
                // arguments.
                List list = (List)countries.getValue();
                int intValue = ((Number)categoryId.getValue()).intValue();
                Intrinsics.checkNotNullParameter(list, "country");
                if (stickerViewModel.loading) {
                    throw new RuntimeException("it was already loading");
                }
                StickerRepository repository = stickerViewModel.repository;
                repository.getClass();
                // The remote flow is given the category id, the country list and the view model's
                // repository.
                RemoteStickersFlow remoteStickers = new RemoteStickersFlow(intValue, null, list, repository);
                BlockFlow flow = new BlockFlow(remoteStickers);
                RemoteLoadCollector collector = new RemoteLoadCollector(stickerViewModel, null);
                // HandledFlow pairs the flow with the view model's collector, and flowOn moves the
                // upstream work onto the background dispatcher.
                FlowHandle handle = Flows.flowOn(new HandledFlow(flow, collector), TaskDispatchers.background);
                // Launched in the view model's scope rather than the fragment's, so the load is
                // tied to the view model's lifetime, not the view's.
                Launcher.launch(ViewModelKt.getViewModelScope(stickerViewModel), null, 0, new CollectTask(handle, null), 3);
            } else {
                ListScreenBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.refreshLayout.setRefreshing(true);
                stickerViewModel = this.viewModel;
                if (stickerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                List list = (List)countries.getValue();
                int intValue = ((Number)categoryId.getValue()).intValue();
                Intrinsics.checkNotNullParameter(list, "country");
                if (stickerViewModel.loading) {
                    throw new RuntimeException("it was already loading");
                }
                StickerRepository repository = stickerViewModel.repository;
                repository.getClass();
                // Same steps as the remote branch, but with LocalStickersFlow and
                // CachedLoadCollector.
                LocalStickersFlow localStickers = new LocalStickersFlow(intValue, null, list, repository);
                BlockFlow flow = new BlockFlow(localStickers);
                CachedLoadCollector collector = new CachedLoadCollector(stickerViewModel, null);
                FlowHandle handle = Flows.flowOn(new HandledFlow(flow, collector), TaskDispatchers.background);
                Launcher.launch(ViewModelKt.getViewModelScope(stickerViewModel), null, 0, new CollectTask(handle, null), 3);
            }

            return true;
        }

        return false;
    }
}
