/*
 * A shared base for the meme list fragments. onCreate builds the adapter and obtains a page view
 * model scoped to the fragment and a view model shared across the host activity. onCreateView
 * inflates the options layout and binds its recycler and swipe-refresh views. onViewCreated ties
 * search events, the stored sort order, the loading flag and the item list to observers bound to
 * the view lifecycle. Subclasses call super.onViewCreated first, then setupRecyclerView, and
 * supply searchMemes; the getters throw if read before their fields are set.
 */
package app.memes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import models.DownloadedMeme;
import app.databinding.OptionsBinding;
import app.datastore.DataStorePreference;
import app.meme.ui.DownloadedMemesAdapter;
import app.memes.data.MemePageViewModel;
import app.memes.data.MemesActivityViewModel;
import work.BitmapLoader;
import app.util.DensityUtils;
import decoration.GridSpacingDecoration;

import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public abstract class MemesBaseFragment extends InjectableFragment {
    public MemesActivityViewModel activityViewModel;
    /**
     * Assigned by InjectableFragment.injectFields during attach. onViewCreated throws if it is
     * still null.
     */
    public DataStorePreference dataStorePreference;
    /**
     * Cancelled when the view is destroyed, if a job has been stored.
     */
    public Job job;
    public DownloadedMemesAdapter adapter;
    public OptionsBinding binding;
    public MemePageViewModel memeViewModel;

    public MemesBaseFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.requireContext();
        Activity activity = this.requireActivity();
        // A calling activity means the screen was started for a result, and the adapter is told
        // so. returnMemeUri makes the same check to choose between returning a result and opening
        // the editor.
        boolean isFromOptionDialog = activity.getCallingActivity() != null;
        this.adapter = new DownloadedMemesAdapter(context, this, isFromOptionDialog);
        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MemePageViewModel.class);
        String modelName;
        if ((modelName = modelClass.getQualifiedName()) != null) {
            // The key matches ViewModelProvider's default key format, so this is the instance a
            // plain get with the class would return from this fragment's store.
            this.memeViewModel = (MemePageViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName), MemePageViewModel.class);
            FragmentActivity hostActivity = this.requireActivity();
            ViewModelStore activityStore = hostActivity.getViewModelStore();
            ViewModelProvider.Factory activityFactory = hostActivity.getDefaultViewModelProviderFactory();
            CreationExtras activityExtras = hostActivity.getDefaultViewModelCreationExtras();
            KClass activityModelClass = Reflection.getOrCreateKotlinClass(MemesActivityViewModel.class);
            String activityModelName;
            // Local and anonymous classes have no qualified name and cannot be keyed.
            if ((activityModelName = activityModelClass.getQualifiedName()) == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            } else {
                // Built on the activity's store, so all fragments in the activity share one
                // MemesActivityViewModel.
                ViewModelProvider activityProvider = new ViewModelProvider(activityStore, activityFactory, activityExtras);
                MemesActivityViewModel activityModel = (MemesActivityViewModel) activityProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(activityModelName), MemesActivityViewModel.class);
                this.activityViewModel = activityModel;
            }
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // On recreation the shared search query and selected country are reset, so restored
        // fragments start unfiltered.
        if (savedInstanceState != null) {
            MemesActivityViewModel activityModel = this.getMemesActivityViewModel();
            activityModel.searchQuery.setValue("");
            activityModel.selectedCountry.setValue(null);
        }

        View root = inflater.inflate(R.layout.options, container, false);
        int id = R.id.recyclerView;
        // Each required child is looked up in turn, and id tracks the one being checked so the
        // error names whichever view is missing.
        RecyclerView recyclerView = (RecyclerView) BitmapLoader.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) BitmapLoader.findChildViewById(root, R.id.swipeRefresh);
            if (swipeRefresh != null) {
                this.binding = new OptionsBinding((LinearLayout) root, recyclerView, swipeRefresh, 16);
                LinearLayout rootLayout = (LinearLayout) this.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                return rootLayout;
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.getMemesActivityViewModel().searchEvents.observe(this.getViewLifecycleOwner(), new EventObserver(this));
        // Set until the stored sort order has emitted once.
        Ref.BooleanRef skipFirst = new Ref.BooleanRef();
        skipFirst.element = true;
        DataStorePreference preference;
        if ((preference = this.dataStorePreference) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStorePreference");
        }

        // asLiveData keeps collecting the flow for 5000 ms after the last observer goes away, so a
        // quick view recreation does not restart collection.
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        long timeoutInMs = 5000L;
        Flow flow = preference.getFlow();
        FlowLiveDataConversions.asLiveData(flow, context, timeoutInMs).observe(this.getViewLifecycleOwner(), new ListObserverWrapper(new FunctionObserver(skipFirst, this)));
        // Mode 0 drives the refresh spinner and mode 1 feeds the adapter.
        this.getMemeViewModel().isLoading.observe(this.getViewLifecycleOwner(), new ListObserverWrapper(new ListCollector(this, 0)));
        this.getMemeViewModel().items.observe(this.getViewLifecycleOwner(), new ListObserverWrapper(new ListCollector(this, 1)));
    }

    @Override
    public final void onDestroyView() {
        Job currentJob;
        // The job is cancelled before super, while the view still exists.
        if ((currentJob = this.job) != null) {
            currentJob.cancel((CancellationException) null);
        }

        super.onDestroyView();
    }

    /**
     * Throws an UninitializedPropertyAccessException until onCreate has built the adapter.
     */
    public final DownloadedMemesAdapter getAdapter() {
        DownloadedMemesAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return adapter;
    }

    /**
     * Throws until onCreateView has bound the layout.
     */
    public final OptionsBinding getBinding() {
        OptionsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    /**
     * Throws until onCreate has obtained the page view model.
     */
    public final MemePageViewModel getMemeViewModel() {
        MemePageViewModel viewModel = this.memeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memeViewModel");
        }
        return viewModel;
    }

    /**
     * Throws until onCreate has obtained the shared activity view model.
     */
    public final MemesActivityViewModel getMemesActivityViewModel() {
        MemesActivityViewModel viewModel = this.activityViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memesActivityViewModel");
        }
        return viewModel;
    }

    /**
     * Opens the editor when the host is not a MemesActivity or was not started for a result.
     * Otherwise it returns the Uri under "meme_image_uri" with RESULT_OK and finishes. Does
     * nothing once the fragment is detached.
     */
    public final void returnMemeUri(DownloadedMeme meme, Uri uri) {
        FragmentActivity hostActivity;
        if ((hostActivity = this.getActivity()) != null) {
            if (!(hostActivity instanceof MemesActivity) || hostActivity.getCallingActivity() == null) {
                EditMemeActivity.start(this.getContext(), uri, meme.id);
                return;
            }

            MemesActivity activity = (MemesActivity) hostActivity;
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intent intent = new Intent();
            intent.putExtra("meme_image_uri", uri);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

    }

    /**
     * Sets up a three-column grid with 1 dp spacing and a fixed size, so adapter changes do not
     * re-measure the list. Must run after onCreateView so the binding exists.
     */
    public final void setupRecyclerView() {
        ((RecyclerView) this.getBinding().recyclerView).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) this.getBinding().recyclerView;
        Context context = this.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        ((RecyclerView) this.getBinding().recyclerView).addItemDecoration(new GridSpacingDecoration(3, DensityUtils.dpToPx(1), true));
        ((RecyclerView) this.getBinding().recyclerView).setAdapter(this.getAdapter());
    }

    /**
     * Called by EventObserver with each search query. Both subclasses treat an empty query as a
     * reload of their default list.
     */
    public abstract void searchMemes(String searchQuery);

}
