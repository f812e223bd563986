package com.valmenix.maker.application;

import app.di.BaseMemeApplication;
import app.theme.ThemeResources;

import collections.EmptySet;
import collections.SetUtils;

import helpers.CacheKeys;

import lists.ResourceIntReader;

import workbuilder.OptionsBinding;

import kotlin.coroutines.CoroutineContext;

import work.WorkConstraints;
import work.WorkItem;

import workimpl.WorkEnqueue;
import workimpl.WorkManagerHolder;

import coroutines.JobFactory;
import coroutines.ParentJob;
import coroutines.MainDispatchers;

import android.os.Build;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Fl;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.xa;
import com.valmenix.maker.workmanager.LocationWorker;

import adsclient.AdsFlags;
import adsclient.AdsInitializer;
import adsclient.InitTask;

import app.ui.support.WorkSpec;

import scope.ApplicationScope;
import scope.IoDispatchers;

import network.Defaults;

import nightmode.NightModeManager;

import scheduling.BackgroundDispatcher;

import adsutil.AdsExecutors;
import ads.util.AdsUtils;

import prefs.Preferences;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Application entry point: it applies the saved night mode, starts ads setup and enqueues the
 * location worker.
 */
public final class MyApplication extends BaseMemeApplication {
    public static MyApplication instance;

    static {
        // Loaded once when the class is initialised, before apiKeyFromJNI can be called.
        System.loadLibrary("myapplication");
    }

    public final ApplicationScope applicationScope;

    public MyApplication() {
        ParentJob job = JobFactory.supervisorJob();
        BackgroundDispatcher defaultDispatcher = MainDispatchers.DEFAULT;
        CoroutineContext context = CacheKeys.combine(job, IoDispatchers.dispatcher);
        applicationScope = new ApplicationScope(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Falls back to -1 when no night mode has been stored.
        NightModeManager.applyNightMode(Preferences.instance.get(this).sharedPreferences.getInt("night_mode", -1));
        // Google Ads
        AdsInitializer initializer = AdsInitializer.getInstance();
        // Breaking out of this block skips only ads setup. Theme loading and work scheduling below
        // still run.
        adsInit:
        {
            synchronized (initializer.lock) {
                if (initializer.initializing || initializer.initialized) {
                    break adsInit;
                }
                // The flag is set under the lock, so only the first caller goes on to set things
                // up.
                initializer.initializing = true;
            }
            synchronized (initializer.managerLock) {
                try {
                    initializer.ensureSettingManager(this);
                    initializer.settingManager.registerStatusListener(new Fl(initializer, 1));
                    initializer.settingManager.registerAdapterCreator(new xa());
                } catch (RemoteException e) {
                    AdsUtils.logError("MobileAdsSettingManager initialization failed", e);
                }
                s7.a(this);
                // Picks the thread for initialization: a background executor, a serial executor,
                // or the calling thread.
                if ((Boolean) S7.a.s() && (Boolean) AdsFlags.instance.values.read(s7.Ka)) {
                    AdsUtils.logInfo("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new InitTask(initializer, this, 0));
                } else if ((Boolean) S7.b.s() && (Boolean) AdsFlags.instance.values.read(s7.Ka)) {
                    AdsExecutors.serialExecutor.execute(new InitTask(initializer, this, 1));
                } else {
                    AdsUtils.logInfo("Initializing on calling thread");
                    initializer.startInitialization(this);
                }
            }
        }
        ThemeResources.getInstance(getApplicationContext());
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Defaults networkRequest = new Defaults(null);
        // Content-URI triggers are passed only on API 24 and above; the set is empty in both cases
        // here.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? SetUtils.toSet(contentUriTriggers) : EmptySet.INSTANCE;
        WorkConstraints constraints = new WorkConstraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
        OptionsBinding builder = new OptionsBinding(LocationWorker.class);
        ((WorkSpec) builder.workSpec).constraints = constraints;
        ((LinkedHashSet) builder.tags).add("location_worker");
        WorkItem request = builder.build();
        WorkManagerHolder manager = WorkManagerHolder.getInstance(this);
        List requests = ResourceIntReader.singletonList(request);
        // Enqueued on every app start under the unique name "location_worker", which is also its
        // tag.
        new WorkEnqueue(manager, "location_worker", requests).enqueue();
    }

    /**
     * Implemented in the native library loaded in the static block.
     */
    public final native String apiKeyFromJNI();
}
