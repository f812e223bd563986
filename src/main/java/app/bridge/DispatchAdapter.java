/*
 * Serves as one callback object for many unrelated roles: kind fixes the role and target holds the
 * object that role works on. The one-argument constructor and build() switch on kind, and every
 * other method casts target to the type its role needs. An instance therefore works only for the
 * methods that match how it was built; calling any other method fails on the cast or on a null
 * target. The roles include copying a stream to a file with a pooled buffer, handing out loaders
 * and fetchers, logging profile install results, routing activity results and menu events,
 * reporting signal setup outcomes with retries, and creating view models from bindings.
 */
package app.bridge;

import activityresult.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import adsconfig.AdsFlags;
import adsevents.AppUtils;
import adsglobals.AdsGlobals;
import ads.util.AdsUtils;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;

import widget.ActionMenuView;
import widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.g0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import appbar.ToolbarMenuCallback;
import callback.Disposable;
import closeables.ViewModelCloseableHolder;
import collect.ViewModelMap;
import combined.CombinedValue;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.s7;

import app.di.ApplicationComponent;
import di.IndexedProvider;
import di.ViewModelComponent;
import encoder.DataEncoder;
import encoder.Options;
import entry.EntryPointAccessor;
import extras.CreationExtras;
import factories.FactoryDefaults;
import function.CreationCallbackProvider;
import hiltsupport.ClosableSet;
import hiltsupport.HiltFactory;
import hiltsupport.ViewModelBindings;
import app.provider.Provider;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import keys.ExtrasKey;
import left.LeftValue;
import loader.AssetFetcherFactory;
import loader.ByteArrayLoader;
import loader.ListPool;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelLoaderProvider;
import loader.ResourceLoader;
import loader.UriFetcherFactory;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import modelcache.MultiModelLoader;
import observer.LiveDataObserver;
import core.ValuePair;
import pool.ByteArrayPool;
import profileinstall.InstallResultCallback;
import provider.InstanceProvider;
import reflect.KClass;
import right.RightValue;
import signals.SignalGenerator;
import time.UnitTimer;
import app.holder.TypedHolder;
import widget.MenuViewCallback;
import widget.ObjectCache;
import widget.ToolbarMenuListener;

/**
 * One adapter for many callback roles; {@link #kind} selects the role where a method depends on it.
 */
public final class DispatchAdapter implements
    ActivityResultCallback, InstallResultCallback, MenuPresenterCallback, MenuViewCallback, InstanceProvider, hw,
    ModelLoaderFactory, AssetFetcherFactory, DataEncoder, UriFetcherFactory, Disposable,
    g0_2 {

	/**
	 * Set once; only the one-argument constructor and build() read it, and no other method checks
	 * it before casting target.
	 */
	public final int kind;
	public Object target;

	/**
	 * The caller supplies a target whose type must suit the methods this instance will receive.
	 */
	public DispatchAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Builds a default target for each kind: kind 8 gets the set removeObserver uses, kind 15 gets
	 * the ListPool that build() passes on, kind 20 gets the ObjectCache that build()'s default
	 * branch needs, kind 22 leaves target null, and any other kind gets a minute-based UnitTimer.
	 */
	public DispatchAdapter(int kind) {
		this.kind = kind;
		switch (kind) {
			case 8:
				this.target = new LinkedHashSet();
				return;
			case 15:
				this.target = new ListPool(7);
				return;
			case 20:
				this.target = new ObjectCache();
				return;
			case 22:
				return;
			default:
				this.target = new UnitTimer(TimeUnit.MINUTES);
				return;
		}
	}

	/**
	 * The lock on this instance guards the set; the cast needs a kind-8 target.
	 */
	public synchronized void removeObserver(LiveDataObserver observer) {
		((LinkedHashSet) this.target).remove(observer);
	}

	public void stop() {
		((ViewModelHolder) this.target).host.stop();
	}

	@Override
	public void dispose() {
		((ClearableState) this.target).clear();
	}

	@Override
	public boolean writeStreamToFile(Object data, File file, Options options) {
		InputStream inputStream = (InputStream) data;
		Class cls = byte[].class;
		ByteArrayPool pool = (ByteArrayPool) this.target;
		// Borrows a 64 KiB (65536-byte) buffer from the pool in target rather than allocating one
		// for every call.
		byte[] buffer = (byte[]) pool.get(65536, cls);
		OutputStream outputStream = null;
		boolean written = false;
		try {
			// If opening the file throws, outputStream stays null, the finally block skips the
			// close, and the method returns false.
			outputStream = new FileOutputStream(file);
			int read;
			// read returns -1 only at end of stream; each pass writes just the bytes actually
			// read.
			while ((read = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, read);
			}
			outputStream.close();
			written = true;
		} catch (IOException e) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			// The stream is closed again on every path; a second close is harmless.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {
				}
			}
			// The buffer goes back to the pool on success and on failure alike, so a failed copy
			// does not keep it out of the pool.
			pool.put(buffer);
		}
		return written;
	}

	@Override
	public ModelLoader build(LoaderRegistry registry) {
		// Chooses a loader by kind: 14 wraps the AssetManager and passes this adapter along, 15
		// wraps the pool, 16 pairs the Resources with the registry's Uri-to-InputStream loader, 18
		// wraps this adapter, and any other kind expects an ObjectCache target, which only kind 20
		// creates by default.
		switch (this.kind) {
			case 14:
				return new ResourceLoader((AssetManager) this.target, 0, this);
			case 15:
				return new ByteArrayLoader((ListPool) this.target, 1);
			case 16:
				return new ResourceLoader((Resources) this.target, registry.build(Uri.class, InputStream.class));
			case 18:
				return new ModelLoaderProvider(this);
			default:
				return new MultiModelLoader((ObjectCache) this.target);
		}
	}

	@Override
	public com.bumptech.glide.load.data.DataFetcher openUriFetcher(Uri uri) {
		// Needs a ContentResolver target; each call makes a new fetcher for the given uri.
		return new com.bumptech.glide.load.data.StreamLocalUriFetcher(
			(ContentResolver) this.target, uri);
	}

	@Override
	public com.bumptech.glide.load.data.DataFetcher openAssetFetcher(AssetManager assetManager, String path) {
		// Uses only its arguments and never reads target.
		return new com.bumptech.glide.load.data.StreamAssetPathFetcher(
			assetManager, path);
	}

	@Override
	public ViewModel b(Class modelClass) {
		// Always throws, so view models must come from the path that takes CreationExtras.
		throw new UnsupportedOperationException(
			"`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
	}

	@Override
	public void onInstallResult(int resultCode, Serializable data) {
		// Turns the code into a label for the log; codes 9, 0 and any other code not listed keep
		// an empty tag.
		String tagName = "";
		switch (resultCode) {
			case 1:
				tagName = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				tagName = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				tagName = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				tagName = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				tagName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				tagName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				tagName = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				tagName = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				tagName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				tagName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
		}
		// Codes 6, 7 and 8 are failures and are logged as errors with data as the cause, so for
		// them data must be a Throwable; every other code is logged at debug level.
		if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
			Log.e("ProfileInstaller", tagName, (Throwable) data);
		} else {
			Log.d("ProfileInstaller", tagName);
		}
		((ProfileInstallReceiver) this.target).setResultCode(resultCode);
	}

	@Override
	public void onActivityResult(Object obj) {
		// Delivers the result to the fragment behind the oldest pending launch record.
		ActivityResult result = (ActivityResult) obj;
		FragmentCoordinator state = (FragmentCoordinator) this.target;
		// pollFirst removes the record even when its fragment is not found, so each result uses up
		// one record in launch order.
		LaunchedFragmentInfo info = (LaunchedFragmentInfo) state.launchedFragments.pollFirst();
		if (info != null) {
			String who = info.who;
			Fragment fragment = state.fragmentStore.findActiveFragment(who);
			if (fragment == null) {
				Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
				return;
			}
			fragment.onActivityResult(info.requestCode, result.resultCode, result.data);
			return;
		}
		Log.w("FragmentManager", "No Activities were started for result for " + this);
	}

	@Override
	public Object provide() {
		// Builds a new CombinedValue from the pair's two halves on each call; the halves must be a
		// LeftValue and a RightValue.
		ValuePair pair = (ValuePair) this.target;
		return new CombinedValue((LeftValue) pair.first, (RightValue) pair.second);
	}

	@Override
	public void p(Object obj) {
		// Success path: only while the flag under s7.n9 is on does it report the event and set
		// initialized, which then stops any retry in s.
		AdsUtils.logDebug("Initialized webview successfully for SDKCore.");
		if (((Boolean) AdsFlags.instance.flags.get(s7.n9)).booleanValue()) {
			SignalGenerator generator = (SignalGenerator) this.target;
			AppUtils.report(generator.reporter, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.attempts.get())));
			generator.initialized.set(true);
		}
	}

	@Override
	public void onDiagnosticProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void s(Throwable th) {
		// Failure path: the error report, the failure event (carrying the throwable's message) and
		// the log entry all happen before the retry check.
		AdsGlobals.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
		SignalGenerator generator = (SignalGenerator) this.target;
		AppUtils.report(generator.reporter, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.attempts.get())));
		AdsUtils.logError("Failed to initialize webview for loading SDKCore. ", th);
		// Retry while the configured attempt limit has not been reached.
		if (((Boolean) AdsFlags.instance.flags.get(s7.n9)).booleanValue() && !generator.initialized.get() && generator.attempts.getAndIncrement() < ((Integer) AdsFlags.instance.flags.get(s7.o9)).intValue()) {
			// The limit comes from s7.o9, and getAndIncrement runs only when the flag is on and
			// initialization has not succeeded. With a limit of 2, attempts go 0 then retry, 1
			// then retry, 2 then stop, so there are at most two retries.
			generator.initializeWebView();
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
		ActionMenuView actionMenuView = (ActionMenuView) this.target;
		MenuViewCallback menuViewCallback = actionMenuView.V;
		boolean selected = false;
		if (menuViewCallback != null) {
			Toolbar toolbar = (Toolbar) ((DispatchAdapter) menuViewCallback).target;
			// The providers are asked in list order and the first one that returns true ends the
			// loop; a copy-on-write iterator walks a snapshot, so changes to the list during the
			// walk do not affect it.
			Iterator it = ((CopyOnWriteArrayList) toolbar.e0.x).iterator();
			boolean handled = false;
			while (true) {
				if (!it.hasNext()) {
					break;
				}
				if (((MenuItemHolder) it.next()).provider.onItemSelected(menuItem)) {
					handled = true;
					break;
				}
			}
			ToolbarMenuListener listener = toolbar.g0;
			// The window callback is asked (with feature id 0) only when no provider handled the
			// item and g0 is set.
			if (handled || (listener != null && ((ToolbarMenuCallback) listener).owner.host.windowCallback.onMenuItemSelected(0, menuItem))) {
				selected = true;
			}
		}
		return selected;
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		// Passes the mode change on to Q when it is set; otherwise it is dropped.
		MenuPresenterCallback callback = ((ActionMenuView) this.target).Q;
		if (callback != null) {
			callback.onMenuModeChange(menu);
		}
	}

	@Override
	public ViewModel n(KClass kClass, CreationExtras creationExtras) {
		// Passes this adapter to the shared default factory logic, which may call back into this
		// adapter.
		return FactoryDefaults.create(this, kClass, creationExtras);
	}

	@Override
	public ViewModel j(Class modelClass, CreationExtras creationExtras) {
		ViewModel viewModel;
		ClosableSet closableSet = new ClosableSet();
		TypedHolder typedHolder = (TypedHolder) this.target;
		SavedStateHandleSupport.createSavedStateHandle(creationExtras);
		ApplicationComponent component = (ApplicationComponent) typedHolder.target;
		ViewModelComponent viewModelComponent = new ViewModelComponent();
		viewModelComponent.firstProvider = new IndexedProvider(component, 0, 1);
		viewModelComponent.secondProvider = new IndexedProvider(component, 1, 1);
		ViewModelComponent bindings = (ViewModelComponent) EntryPointAccessor.get(ViewModelBindings.class, viewModelComponent);
		// Keys are fully qualified class names, so any class other than the two listed gets a null
		// provider here.
		Provider provider = (Provider) ViewModelMap.create(2, new Object[]{"app.memes.data.MemePageViewModel", bindings.firstProvider, "app.memes.data.StickerViewModel", bindings.secondProvider}, null).get(modelClass.getName());
		ExtrasKey key = HiltFactory.CREATION_CALLBACK_KEY;
		CreationCallbackProvider callback = (CreationCallbackProvider) ((LinkedHashMap) creationExtras.entries).get(key);
		EntryPointAccessor.get(ViewModelBindings.class, viewModelComponent);
		Object assistedFactory = ViewModelMap.ASSISTED.get(modelClass);
		// Exactly one source must exist. With no assisted factory, there must be a provider and no
		// callback. With an assisted factory, there must be a callback and no provider. Every
		// other combination throws.
		if (assistedFactory == null) {
			if (callback != null) {
				throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
						+ " does not have an assisted factory specified in @HiltViewModel.");
			}
			if (provider == null) {
				throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
						+ " to be available in the multi-binding of @HiltViewModelMap but none was found.");
			}
			viewModel = (ViewModel) provider.get();
		} else {
			if (provider != null) {
				throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
						+ " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
			}
			if (callback == null) {
				throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
						+ " using @AssistedInject but no creation callback was provided in CreationExtras.");
			}
			viewModel = (ViewModel) callback.invoke(assistedFactory);
		}
		// The closeable's only job is to clear closableSet when the view model is cleared.
		Closeable closeable = closableSet::clear;
		ViewModelCloseableHolder holder = ViewModelCloseableHolder.of(viewModel);
		// A null holder means nothing is registered. A holder that is already cleared gets the
		// closeable closed at once. Otherwise the closeable is added under the holder's lock so it
		// runs when the view model is cleared.
		if (holder != null) {
			if (holder.cleared) {
				ViewModelCloseableHolder.close(closeable);
			} else {
				synchronized (holder.lock) {
					holder.closeables.add(closeable);
				}
			}
		}
		return viewModel;
	}
}
