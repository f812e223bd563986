/*
 * Runs one of many small jobs through a single Runnable. The int kind chosen at construction
 * selects a branch of run(), and target holds the object that branch casts and works on. Branches
 * include animation and auto-scroll steps (one reposts itself each frame), database change checks,
 * upload, consent and measurement setup, ad callbacks, and sticker saving and listing that hand
 * their results to the main thread through MainThreadTask. collectInvalidatedTables and three
 * private helpers carry the longer branches and read target under the same cast as their branch,
 * so target must match kind or a ClassCastException follows.
 */
package app.runner;

import measurement.AppInfo;
import measurement.BackgroundEvent;
import measurement.Config;
import measurement.EligibilityChecker;
import measurement.EngagementTracker;
import measurement.Flag;
import measurement.FlagProvider;
import measurement.Flags;
import measurement.LifecycleTracker;
import measurement.Logger;
import measurement.LongPref;
import measurement.MeasurementService;
import measurement.MeasurementTask;
import measurement.NetworkChecker;
import measurement.ServiceClient;
import measurement.ServiceTask;
import measurement.SessionManager;
import measurement.TimeoutTask;
import measurement.TriggerManager;
import measurement.UploadAlarm;
import measurement.UploadController;
import measurement.UploadDatabase;
import measurement.UploadListener;
import measurement.UploadPrefs;
import measurement.UploadScheduler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import libviews.DrawerLayout;
import libviews.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.I9;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.measurement.I1_2;
import sheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditStickerActivity;
import com.valmenix.maker.my.FreeHandCropView;

import activity.HostActivity;
import adclient.AdLoadListener;
import adclient.NoOpAdLoader;
import adclient.NoOpAdManager;
import adclient.NoOpInitializer;
import ads.util.AdsUtils;
import app.meme.CollageMemeRunnable;
import app.meme.MainThreadTask;
import app.sticker.StickerPickerFragment;
import appbar.CallbackWrapper;
import appbar.ToolbarMenuHost;
import appset.AppSetIdStore;
import builders.SetBuilders;
import checks.NullChecks;
import collections.BuildableSet;
import common.ComponentRef;
import common.ConsentManager;
import consent.ConsentFormLoader;
import consent.ConsentInfo;
import consent.FormLoadCallback;
import consentflow.ConsentCheck;
import content.ContentFetcher;
import drag.DragHelper;
import drawer.DrawerDragCallback;
import drawer.DrawerParams;
import app.graphics.PaintFactory;
import empties.EmptyItems;
import intrinsics.Nulls;
import items.CollageItem;
import maps.EntryIterator;
import menu.MenuImpl;
import options.ControllerOptions;
import refresh.PendingRefresh;
import sched.ScheduledJob;
import scroll.AutoScroller;
import scroll.ScrollAnimation;
import sheet.SettleTask;
import storage.SqlDatabase;
import storage.SqlStatement;
import tasks.CancelListener;
import tasks.ListenerDispatcher;
import tracking.ChangeObserver;
import tracking.TableChangeTracker;
import util.CloseableUtils;
import views.ViewHelpers;
import work.DeferredTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public final class RunnableTask implements java.lang.Runnable {
	/**
	 * Selects the branch of run(). Values 0 through 28 have their own cases, and every other
	 * value, negatives included, falls to the default sticker-listing branch. The field is final,
	 * so an instance runs the same branch each time it is run.
	 */
	public final int kind;
	/**
	 * The object the selected branch works on. Each branch casts it to its own type, so a target
	 * of the wrong type throws ClassCastException when run() reaches the cast. The field is public
	 * and not final, so callers may assign or replace it after construction.
	 */
	public java.lang.Object target;

	/**
	 * Sets only the kind and leaves target null. Most branches dereference target straight away,
	 * so a caller must assign it before run() or those branches throw NullPointerException.
	 */
	public RunnableTask(final int kind) {
		this.kind = kind;
	}

	@java.lang.Override
	public final void run() {
                                // Every case ends in return or throw, so one call to run()
                                // executes exactly one branch and never falls through into the
                                // next case.
                                switch (kind) {
                                              case 0: {
                                                        AnimatorHolder animatorHolder = (AnimatorHolder) target;
                                                        // State 1 cancels the animator before it is
                                                        // restarted, state 2 restarts it without cancelling,
                                                        // and any other state returns at once. Because this
                                                        // branch then sets state 3, running it again while
                                                        // state 3 holds changes nothing.
                                                        int state = animatorHolder.animationState;
                                                        ValueAnimator animator = animatorHolder.animator;
                                                        if (state != 1) {
                                                                  if (state != 2) {
                                                                            return;
                                                                  }
                                                        } else {
                                                                  animator.cancel();
                                                        }
                                                        animatorHolder.animationState = 3;
                                                        // The new run starts from the value the animator
                                                        // last produced, so the value does not jump. For
                                                        // example, a current value of 0.7 animates from 0.7
                                                        // down to 0 over 500 ms. getAnimatedValue() must
                                                        // return a Float here, which holds when the animator
                                                        // was given float values.
                                                        animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
                                                        animator.setDuration(500);
                                                        animator.start();
                                                        return;
                                              }
                                              case 1:
                                                        ((StaggeredGridLayoutManager) target).D0();
                                                        return;
                                              case 2: {
                                                        Set invalidated;
                                                        TableChangeTracker tracker = (TableChangeTracker) target;
                                                        // The read lock covers the initialization check, the
                                                        // flag swap and the whole query. The finally below
                                                        // releases it on every path out of the try,
                                                        // including the early return and both caught
                                                        // exceptions.
                                                        Lock readLock = tracker.database.readWriteLock.readLock();
                                                        Nulls.checkExpressionNotNull(readLock, "readWriteLock.readLock()");
                                                        readLock.lock();
                                                        try {
                                                                  // Three gates must all pass, or the branch returns
                                                                  // with no notification. The tracker must initialize.
                                                                  // The pending flag must go from true to false in one
                                                                  // atomic step, so if two runs overlap only one goes
                                                                  // on. The writable database must not already be in a
                                                                  // transaction.
                                                                  if (tracker.ensureInitialized() && tracker.refreshPending.compareAndSet(true, false) && !tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                                                                            SqlDatabase db = tracker.database.getOpenHelper().getWritableDatabase();
                                                                            // collectInvalidatedTables reads the invalidated
                                                                            // rows and runs the cleanup statement inside this
                                                                            // transaction, so both commit together.
                                                                            // endTransaction sits in finally, so the transaction
                                                                            // is closed even if the read throws, and it commits
                                                                            // only if setTransactionSuccessful was reached.
                                                                            db.beginTransaction();
                                                                            try {
                                                                                      invalidated = collectInvalidatedTables();
                                                                                      db.setTransactionSuccessful();
                                                                            } finally {
                                                                                      db.endTransaction();
                                                                            }
                                                                  } else {
                                                                            return;
                                                                  }
                                                        } catch (IllegalStateException e) {
                                                                  Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                                                                  invalidated = EmptyItems.INSTANCE;
                                                        } catch (SQLiteException e) {
                                                                  Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                                                                  invalidated = EmptyItems.INSTANCE;
                                                        } finally {
                                                                  readLock.unlock();
                                                                  tracker.getClass();
                                                        }
                                                        // Observers are called only when at least one table
                                                        // id came back, and each observer receives the same
                                                        // set.
                                                        if (!invalidated.isEmpty()) {
                                                                  TableChangeTracker observed = (TableChangeTracker) target;
                                                                  // The loop holds the monitor of the observers
                                                                  // collection. Any other code that locks the same
                                                                  // object cannot change the observers while they are
                                                                  // being notified.
                                                                  synchronized (observed.observers) {
                                                                            // The iterator is cast to EntryIterator, and each
                                                                            // entry's value is the ChangeObserver to call. The
                                                                            // loop leaves the whole branch by return once no
                                                                            // entry is left.
                                                                            Iterator it = observed.observers.iterator();
                                                                            while (true) {
                                                                                      EntryIterator entries = (EntryIterator) it;
                                                                                      if (entries.hasNext()) {
                                                                                                ((ChangeObserver) ((Map.Entry) entries.next()).getValue()).notifyChanged(invalidated);
                                                                                      } else {
                                                                                                return;
                                                                                      }
                                                                            }
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 3: {
                                                        AppSetIdStore store = (AppSetIdStore) target;
                                                        // A stored last-used time of -1, which is also the
                                                        // default when the key is absent, means no expiry is
                                                        // computed, and the branch does nothing.
                                                        long lastUsed = AppSetIdStore.getPrefs((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                                                        // The expiry is the last-used time plus 33696000000
                                                        // ms. For example, a last-used value of 1000 gives
                                                        // an expiry of 33696001000, and the ID is cleared
                                                        // only once System.currentTimeMillis() is past that
                                                        // value.
                                                        long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                                                        if (expiry != -1 && System.currentTimeMillis() > expiry) {
                                                                  Context context = (Context) store.context;
                                                                  // The ID and its last-used time are removed by two
                                                                  // separate commits. A failed commit is only logged,
                                                                  // and the other removal is still attempted, so one
                                                                  // key can be left behind without the other.
                                                                  if (!AppSetIdStore.getPrefs(context).edit().remove("app_set_id").commit()) {
                                                                            String packageName = String.valueOf(context.getPackageName());
                                                                            // The package name is appended to the message when
                                                                            // it is non-empty. String.valueOf turns a null
                                                                            // package name into the text "null", which is
                                                                            // appended too.
                                                                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                                                                  }
                                                                  if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                                                                            String packageName = String.valueOf(context.getPackageName());
                                                                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 4: {
                                                        zzg timeoutError = new zzg("Web view timed out.", 4);
                                                        // getAndSet(null) takes the callback and clears the
                                                        // reference in one atomic step, so this timeout can
                                                        // fail the callback at most once. If the reference
                                                        // was already null, the timeout has no effect.
                                                        FormLoadCallback callback = (FormLoadCallback) ((ConsentFormLoader) target).pendingCallback.getAndSet(null);
                                                        if (callback != null) {
                                                                  // The failure passed on is built from the "Web view
                                                                  // timed out." error created above.
                                                                  callback.onFailure(timeoutError.a());
                                                        }
                                                        return;
                                              }
                                              case 5: {
                                                        ConsentCheck consentCheck = (ConsentCheck) target;
                                                        ConsentManager consentManager = consentCheck.manager;
                                                        ConsentInfo consentInfo = (ConsentInfo) consentManager.consentInformation;
                                                        // A missing consent information object is never
                                                        // skipped. If throwUninitialized returns instead of
                                                        // throwing, the following throw null raises a
                                                        // NullPointerException, so the branch cannot go on
                                                        // without consent information.
                                                        if (consentInfo == null) {
                                                                  Nulls.throwUninitialized("consentInformation");
                                                                  throw null;
                                                        }
                                                        // The consent form is shown for the host only while
                                                        // a form reference is held. An empty reference ends
                                                        // the branch without showing anything.
                                                        if (consentInfo.formState.formReference.get() != null) {
                                                                  consentManager.showConsentForm(consentCheck.host);
                                                        }
                                                        return;
                                              }
                                              case 6:
                                                        UploadScheduler uploadScheduler = (UploadScheduler) target;
                                                        // The scheduler only forwards to its controller, so
                                                        // this branch processes the controller's queue on
                                                        // whichever thread runs this task.
                                                        uploadScheduler.controller.processQueue();
                                                        return;
                                              case 7: {
                                                        BackgroundEvent backgroundEvent = (BackgroundEvent) target;
                                                        ComponentRef componentRef = backgroundEvent.componentRef;
                                                        ((LifecycleTracker) componentRef.component).checkOnWorkerThread();
                                                        LifecycleTracker lifecycleTracker = (LifecycleTracker) componentRef.component;
                                                        lifecycleTracker.getLogger().info.log("Application going to the background");
                                                        // The backgrounded state is recorded twice:
                                                        // persisted in preferences through appBackgrounded
                                                        // and kept in memory in inBackground.
                                                        lifecycleTracker.getPreferences().appBackgrounded.set(true);
                                                        lifecycleTracker.checkOnWorkerThread();
                                                        lifecycleTracker.inBackground = true;
                                                        MeasurementService service = (MeasurementService) lifecycleTracker.service;
                                                        // Engagement is recorded only outside the service
                                                        // process. The RECORD_ENGAGEMENT_FIRST flag decides
                                                        // only whether recording comes before or after the
                                                        // timeout task is cancelled. Both orders use the
                                                        // same elapsed time with both booleans false.
                                                        if (!service.config.isServiceProcess()) {
                                                                  boolean engagementFirst = service.config.isEnabled(null, Flags.RECORD_ENGAGEMENT_FIRST);
                                                                  long elapsedTime = backgroundEvent.elapsedTime;
                                                                  EngagementTracker engagementTracker = lifecycleTracker.engagementTracker;
                                                                  if (engagementFirst) {
                                                                            engagementTracker.recordEngagement(elapsedTime, false, false);
                                                                            ((TimeoutTask) engagementTracker.timeoutTask).cancel();
                                                                  } else {
                                                                            ((TimeoutTask) engagementTracker.timeoutTask).cancel();
                                                                            engagementTracker.recordEngagement(elapsedTime, false, false);
                                                                  }
                                                        }
                                                        Logger logger = lifecycleTracker.getLogger();
                                                        Long timestamp = backgroundEvent.timestamp;
                                                        logger.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                                                        Config config = service.config;
                                                        Flag notifyFlag = Flags.NOTIFY_SERVICE_ON_BACKGROUND;
                                                        // The notify flag is checked through this service's
                                                        // config and again through the trigger manager's
                                                        // service config. Both checks must pass, and the
                                                        // trigger manager must pass its worker-thread and
                                                        // initialization checks, before a ServiceTask is
                                                        // queued.
                                                        if (config.isEnabled(null, notifyFlag)) {
                                                                  TriggerManager triggerManager = lifecycleTracker.getTriggerManager();
                                                                  triggerManager.checkOnWorkerThread();
                                                                  triggerManager.checkInitialized();
                                                                  MeasurementService triggerService = (MeasurementService) triggerManager.service;
                                                                  if (triggerService.config.isEnabled(null, notifyFlag)) {
                                                                            ServiceClient client = MeasurementAccess.getServiceClient(triggerService);
                                                                            // Older Play services builds are skipped when the remote service is in use.
                                                                            if (!client.usesRemoteService() || client.getUtils().getGmsVersion() >= 242600) {
                                                                                      ServiceClient serviceClient = MeasurementAccess.getServiceClient(triggerService);
                                                                                      AppInfo appInfo = serviceClient.buildAppInfo(true);
                                                                                      // The task is built from the client and the AppInfo
                                                                                      // produced by buildAppInfo(true), and is handed to
                                                                                      // runOnService on that same client.
                                                                                      serviceClient.runOnService(new ServiceTask(serviceClient, appInfo, 2));
                                                                            }
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 8: {
                                                        // Builds the upload components in a fixed order and
                                                        // then starts them. Later steps read fields set by
                                                        // earlier ones: the database must exist before
                                                        // prepare and the trigger URI cleanup, the prefs
                                                        // before the first-run check, and all components
                                                        // before processQueue.
                                                        UploadController controller = (UploadController) target;
                                                        // This branch must run on the controller's worker
                                                        // thread. The check is repeated after initialized is
                                                        // set.
                                                        controller.getWorker().checkOnWorkerThread();
                                                        controller.listener = new UploadListener(controller);
                                                        // register() is called on each component before the
                                                        // component is stored on the controller. The
                                                        // comparison of registeredCount with expectedCount
                                                        // below happens only after all of them have been
                                                        // created.
                                                        UploadDatabase database = new UploadDatabase(controller);
                                                        database.register();
                                                        controller.database = database;
                                                        Config controllerConfig = controller.getConfig();
                                                        FlagProvider flagProvider = controller.flagProvider;
                                                        // The flag provider must be non-null before it is
                                                        // copied into the controller's config.
                                                        NullChecks.requireNonNull(flagProvider);
                                                        controllerConfig.flagProvider = flagProvider;
                                                        UploadPrefs uploadPrefs = new UploadPrefs(controller);
                                                        uploadPrefs.register();
                                                        controller.prefs = uploadPrefs;
                                                        SessionManager sessionManager = new SessionManager(controller);
                                                        sessionManager.register();
                                                        controller.sessionManager = sessionManager;
                                                        NetworkChecker networkChecker = new NetworkChecker(controller, 1);
                                                        networkChecker.register();
                                                        controller.networkChecker = networkChecker;
                                                        UploadAlarm uploadAlarm = new UploadAlarm(controller);
                                                        uploadAlarm.register();
                                                        controller.uploadAlarm = uploadAlarm;
                                                        controller.scheduler = new UploadScheduler(controller);
                                                        // A count mismatch is only logged as an error.
                                                        // Initialization still completes, and initialized is
                                                        // set to true either way.
                                                        if (controller.registeredCount != controller.expectedCount) {
                                                                  Logger controllerLogger = controller.getLogger();
                                                                  Integer registered = controller.registeredCount;
                                                                  Integer expected = controller.expectedCount;
                                                                  controllerLogger.error.logValues(registered, expected, "Not all upload components initialized");
                                                        }
                                                        controller.initialized = true;
                                                        controller.getWorker().checkOnWorkerThread();
                                                        UploadDatabase preparedDatabase = controller.database;
                                                        // ensureRegistered is checked before each use of the
                                                        // database, here before prepare() and again before
                                                        // the stale-row cleanup.
                                                        UploadController.ensureRegistered(preparedDatabase);
                                                        preparedDatabase.prepare();
                                                        UploadDatabase uploadDatabase = controller.database;
                                                        UploadController.ensureRegistered(uploadDatabase);
                                                        uploadDatabase.checkOnWorkerThread();
                                                        uploadDatabase.checkInitialized();
                                                        // Cleanup of old trigger URIs runs only when the
                                                        // database reports that it has a database.
                                                        if (uploadDatabase.hasDatabase()) {
                                                                  Flag maxAge = Flags.TRIGGER_URI_MAX_AGE;
                                                                  // A maximum age of 0 turns the cleanup off
                                                                  // altogether.
                                                                  if (((Long) maxAge.get(null)).longValue() != 0) {
                                                                            SQLiteDatabase sqLiteDatabase = uploadDatabase.getWritableDatabase();
                                                                            ((MeasurementService) uploadDatabase.service).clock.getClass();
                                                                            // abs() removes rows too far from the current time
                                                                            // in either direction. With a current time of 10000
                                                                            // and a maximum age of 3000, a row stamped 8000
                                                                            // (distance 2000) is kept, while rows stamped 6000
                                                                            // or 14000 (distance 4000) are deleted.
                                                                            int deleted = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                                                                            if (deleted > 0) {
                                                                                      Logger databaseLogger = uploadDatabase.getLogger();
                                                                                      Integer deletedCount = deleted;
                                                                                      databaseLogger.verbose.logValue(deletedCount, "Deleted stale trigger uris. rowsDeleted");
                                                                            }
                                                                  }
                                                        }
                                                        // firstRunTime is written only while it still reads
                                                        // 0, so the first value is kept on every later
                                                        // initialization.
                                                        if (controller.prefs.firstRunTime.get() == 0) {
                                                                  LongPref firstRunTime = controller.prefs.firstRunTime;
                                                                  controller.getClock().getClass();
                                                                  firstRunTime.set(System.currentTimeMillis());
                                                        }
                                                        // Queue processing starts only after every component
                                                        // above is registered and prepared.
                                                        controller.processQueue();
                                                        return;
                                              }
                                              case 9: {
                                                        MeasurementService measurementService = (MeasurementService) target;
                                                        EligibilityChecker eligibilityChecker = measurementService.eligibilityChecker;
                                                        // The eligibility checker must pass
                                                        // ensureInitialized and the worker-thread check
                                                        // before its result is read.
                                                        MeasurementService.ensureInitialized(eligibilityChecker);
                                                        eligibilityChecker.checkOnWorkerThread();
                                                        // Only an eligibility value of 1 starts the trigger
                                                        // work. Any other value logs a warning and returns.
                                                        if (eligibilityChecker.getEligibility() == 1) {
                                                                  TriggerManager triggers = measurementService.triggerManager;
                                                                  MeasurementService.ensureActive(triggers);
                                                                  // The trigger work runs on a new thread started
                                                                  // here, not on the thread running this task.
                                                                  // MeasurementTask kind 3 receives the trigger
                                                                  // manager, which has passed ensureActive, as its
                                                                  // target.
                                                                  MeasurementTask measurementTask = new MeasurementTask(3);
                                                                  measurementTask.target = triggers;
                                                                  new Thread(measurementTask).start();
                                                        } else {
                                                                  Logger serviceLogger = measurementService.logger;
                                                                  MeasurementService.ensureReady(serviceLogger);
                                                                  serviceLogger.warn.log("registerTrigger called but app not eligible");
                                                        }
                                                        return;
                                              }
                                              case 10: {
                                                        CollageMemeRunnable collageMemeRunnable = (CollageMemeRunnable) target;
                                                        // Shows a long toast through the application context
                                                        // and then logs an analytics event. The context
                                                        // passes checkParameterNotNull before the event
                                                        // bundle is built.
                                                        Toast
                                                        .makeText(collageMemeRunnable.activity.getApplicationContext(), R.string.collage_created_and_saved_to_gallery, Toast.LENGTH_LONG)
                                                        .show();
                                                        Context applicationContext = collageMemeRunnable.activity.getApplicationContext();
                                                        Nulls.checkParameterNotNull(applicationContext, "context");
                                                        Bundle bundle = new Bundle();
                                                        bundle.putBoolean("value", true);
                                                        // The event is named collage_meme_saved and carries
                                                        // a bundle with value set to true. It is handed to
                                                        // the object that the FirebaseAnalytics instance for
                                                        // this context holds.
                                                        com.google.android.gms.internal.measurement.f0_2 analytics = FirebaseAnalytics.getInstance(applicationContext).a;
                                                        analytics.getClass();
                                                        analytics.f(new com.google.android.gms.internal.measurement.m0_2(analytics, null, "collage_meme_saved", bundle, false));
                                                        return;
                                              }
                                              case 11: {
                                                        // Builds the sticker bitmap and saves it within this
                                                        // run() call. Only the resulting Uri, which may be
                                                        // null, is posted to the UI thread through
                                                        // MainThreadTask kind 7.
                                                        EditStickerActivity editStickerActivity = (EditStickerActivity) target;
                                                        FreeHandCropView freeHandCropView = editStickerActivity.freeHandCropView;
                                                        Bitmap bitmap = null;
                                                        // The freehand path is used only while the crop is
                                                        // unfinished and the path has content. Otherwise the
                                                        // bitmap already waiting on the activity is saved as
                                                        // it is.
                                                        if (!freeHandCropView.finished && !freeHandCropView.path.isEmpty()) {
                                                                  Bitmap sourceBitmap = freeHandCropView.imageBitmap;
                                                                  // A missing source image leaves bitmap null, so
                                                                  // nothing is saved and a null Uri is posted.
                                                                  if (sourceBitmap != null) {
                                                                            // The mask bitmap has the source image's full size.
                                                                            // A new ARGB_8888 bitmap starts fully transparent,
                                                                            // so only what is drawn on it below gets pixels.
                                                                            Bitmap maskedBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), freeHandCropView.imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                                                            Canvas canvas = new Canvas(maskedBitmap);
                                                                            Paint paint = PaintFactory.createMaskPaint();
                                                                            Matrix matrix = new Matrix();
                                                                            // The path is in view coordinates. Inverting the
                                                                            // image matrix maps view points into the image's
                                                                            // pixel space, so the path lands over the pixels it
                                                                            // was traced on. The same inverted matrix maps the
                                                                            // crop bounds below.
                                                                            freeHandCropView.imageMatrix.invert(matrix);
                                                                            canvas.save();
                                                                            canvas.concat(matrix);
                                                                            Path path = freeHandCropView.path;
                                                                            canvas.drawPath(path, paint);
                                                                            // The transfer mode is set only after the path is
                                                                            // drawn and the canvas restored. The image is then
                                                                            // drawn untransformed at 0,0, and
                                                                            // PaintFactory.MASK_XFERMODE decides how it combines
                                                                            // with the path already on the canvas.
                                                                            paint.setXfermode(PaintFactory.MASK_XFERMODE);
                                                                            canvas.restore();
                                                                            canvas.drawBitmap(freeHandCropView.imageBitmap, 0.0f, 0.0f, paint);
                                                                            Region region = new Region();
                                                                            // The region is the path clipped to the view's own
                                                                            // bounds. Its bounding box is converted to a RectF
                                                                            // so it can be mapped into bitmap coordinates.
                                                                            region.setPath(path, new Region(0, 0, freeHandCropView.getWidth(), freeHandCropView.getHeight()));
                                                                            Rect bounds = region.getBounds();
                                                                            RectF rectF = new RectF(bounds);
                                                                            matrix.mapRect(rectF);
                                                                            // Left and top are clamped at 0, right and bottom at
                                                                            // the bitmap's size, and then every edge is floored.
                                                                            // A mapped left of -3.4 becomes 0 and a right of
                                                                            // 120.9 becomes 120.
                                                                            bounds.set((int) Math.floor(rectF.left < 0.0f ? 0.0 : rectF.left), (int) Math.floor(rectF.top < 0.0f ? 0.0 : rectF.top), (int) Math.floor(Math.min(rectF.right, maskedBitmap.getWidth())), (int) Math.floor(Math.min(rectF.bottom, maskedBitmap.getHeight())));
                                                                            // A crop with zero width or height leaves bitmap
                                                                            // null. In that case nothing is saved, and a null
                                                                            // Uri goes to the UI thread.
                                                                            if (bounds.width() > 0 && bounds.height() > 0) {
                                                                                      bitmap = Bitmap.createBitmap(maskedBitmap, bounds.left, bounds.top, bounds.width(), bounds.height());
                                                                                      // Bitmap.createBitmap can return its source object.
                                                                                      // The full-size mask is recycled only when the crop
                                                                                      // is a separate bitmap, so the bitmap about to be
                                                                                      // saved is never recycled.
                                                                                      if (maskedBitmap != bitmap) {
                                                                                                maskedBitmap.recycle();
                                                                                      }
                                                                            }
                                                                  }
                                                        } else {
                                                                  bitmap = editStickerActivity.pendingBitmap;
                                                        }
                                                        // The bitmap is saved here, before anything is
                                                        // posted. runOnUiThread receives only the Uri,
                                                        // wrapped with this task in MainThreadTask kind 7.
                                                        Uri stickerUri = bitmap != null ? editStickerActivity.saveBitmapAsSticker(bitmap) : null;
                                                        editStickerActivity.runOnUiThread(new MainThreadTask(this, 7, stickerUri));
                                                        return;
                                              }
                                              case 12: {
                                                        PendingRefresh pendingRefresh = (PendingRefresh) target;
                                                        // The flag is cleared before refresh() runs, so
                                                        // anything that reads it during or after the refresh
                                                        // sees no task pending.
                                                        pendingRefresh.scheduled = false;
                                                        pendingRefresh.refresh();
                                                        return;
                                              }
                                              case 13:
                                                        notifyListener();
                                                        return;
                                              case 14: {
                                                        AutoScroller autoScroller = (AutoScroller) target;
                                                        // Each frame checks animating first. Once it is
                                                        // false, the task returns without reposting itself,
                                                        // which ends the scroll loop.
                                                        if (autoScroller.animating) {
                                                                  boolean needsReset = autoScroller.needsReset;
                                                                  ScrollAnimation scrollAnimation = autoScroller.scrollAnimation;
                                                                  // A reset restarts the timing: the start and delta
                                                                  // times become now, stopTime becomes -1 so no
                                                                  // ramp-down is in progress, and stopValue is set to
                                                                  // 0.5.
                                                                  if (needsReset) {
                                                                            autoScroller.needsReset = false;
                                                                            long startTime = AnimationUtils.currentAnimationTimeMillis();
                                                                            scrollAnimation.startTime = startTime;
                                                                            scrollAnimation.stopTime = -1;
                                                                            scrollAnimation.deltaTime = startTime;
                                                                            scrollAnimation.stopValue = 0.5f;
                                                                  }
                                                                  // Scrolling stops when a stop time has been set and
                                                                  // the ramp-down duration has also passed since it,
                                                                  // or when shouldAnimate() says no. For example, with
                                                                  // stopTime 1000 and rampDownDuration 500, frames
                                                                  // keep running until the clock passes 1500.
                                                                  if (scrollAnimation.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollAnimation.stopTime + scrollAnimation.rampDownDuration || !autoScroller.shouldAnimate()) {
                                                                            autoScroller.animating = false;
                                                                  } else {
                                                                            View scrollTarget = autoScroller.target;
                                                                            // The first frame after needsCancel is set sends the
                                                                            // target view one ACTION_CANCEL event. The event is
                                                                            // recycled right after use, and the flag is cleared
                                                                            // so later frames do not send it again.
                                                                            if (autoScroller.needsCancel) {
                                                                                      autoScroller.needsCancel = false;
                                                                                      long uptimeMillis = SystemClock.uptimeMillis();
                                                                                      MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                                                                      scrollTarget.onTouchEvent(cancelEvent);
                                                                                      cancelEvent.recycle();
                                                                            }
                                                                            // deltaTime is zero only when no start time was ever
                                                                            // set, and the delta below cannot be computed then,
                                                                            // so this throws instead of scrolling.
                                                                            if (scrollAnimation.deltaTime == 0) {
                                                                                      throw new RuntimeException("Cannot compute scroll delta before calling start()");
                                                                            }
                                                                            long now = AnimationUtils.currentAnimationTimeMillis();
                                                                            float value = scrollAnimation.getValueAt(now);
                                                                            long elapsed = now - scrollAnimation.deltaTime;
                                                                            scrollAnimation.deltaTime = now;
                                                                            // The factor 4v - 4v² is 0 at v = 0 and v = 1 and
                                                                            // peaks at 1 when v = 0.5. Worked example: 16 ms
                                                                            // elapsed, v = 0.5 and a velocity of 0.5 give 16 × 1
                                                                            // × 0.5 = 8 pixels. The int cast truncates toward
                                                                            // zero, so small products scroll nothing.
                                                                            int scrollBy = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimation.targetVelocityY);
                                                                            autoScroller.listView.scrollListBy(scrollBy);
                                                                            WeakHashMap viewTags = ViewHelpers.viewTags;
                                                                            // The task reposts itself for the next animation
                                                                            // frame and keeps doing so until animating becomes
                                                                            // false.
                                                                            scrollTarget.postOnAnimation(this);
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 15:
                                                        ((DragHelper) target).setDragState(0);
                                                        return;
                                              case 16: {
                                                        SettleTask settleTask = (SettleTask) target;
                                                        // posted is cleared first, so the schedule() call
                                                        // below can post this task again.
                                                        settleTask.posted = false;
                                                        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTask.behavior;
                                                        DragHelper dragHelper = bottomSheetBehavior.h0;
                                                        // While the drag helper is still settling, the task
                                                        // reschedules itself with the same target state.
                                                        // With no helper, or once settling ends, H receives
                                                        // the target state only if g0 reads 2, and otherwise
                                                        // nothing happens.
                                                        if (dragHelper == null || !dragHelper.continueSettling()) {
                                                                  int sheetState = bottomSheetBehavior.g0;
                                                                  if (sheetState == 2) {
                                                                            bottomSheetBehavior.H(settleTask.targetState);
                                                                            return;
                                                                  }
                                                                  return;
                                                        }
                                                        settleTask.schedule(settleTask.targetState);
                                                        return;
                                              }
                                              case 17:
                                                        deliverPendingValue();
                                                        return;
                                              case 18:
                                                        try {
                                                                  // Only two known exceptions from the super back
                                                                  // press are swallowed, each matched by its exact
                                                                  // message. Any other IllegalStateException or
                                                                  // NullPointerException, or one with a different
                                                                  // message, is rethrown.
                                                                  HostActivity.callSuperBackPressed((HostActivity) target);
                                                                  return;
                                                        } catch (IllegalStateException e) {
                                                                  if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                                                                            throw e;
                                                                  }
                                                                  return;
                                                        } catch (NullPointerException e) {
                                                                  if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                                                                            throw e;
                                                                  }
                                                                  return;
                                                        }
                                              case 19: {
                                                        com.bumptech.glide.k_2 glideTarget = (com.bumptech.glide.k_2) target;
                                                        glideTarget.x.b(glideTarget);
                                                        return;
                                              }
                                              case 20: {
                                                        DrawerDragCallback dragCallback = (DrawerDragCallback) target;
                                                        // The peek leaves the drawer edgeSize pixels into
                                                        // the layout. Gravity 3 is Gravity.LEFT and 5 is
                                                        // Gravity.RIGHT, and any other gravity takes the
                                                        // right-hand path.
                                                        int edgeSize = dragCallback.dragHelper.edgeSize;
                                                        int gravity = dragCallback.gravity;
                                                        boolean leftEdge = gravity == 3;
                                                        DrawerLayout drawerLayout = dragCallback.drawerLayout;
                                                        View drawerView;
                                                        int finalLeft;
                                                        if (leftEdge) {
                                                                  drawerView = drawerLayout.e(3);
                                                                  // On the left, the drawer's final left edge is its
                                                                  // negative width plus the edge size. For example, a
                                                                  // 300-pixel drawer with a 20-pixel edge slides to
                                                                  // -280. If there is no left drawer, finalLeft is
                                                                  // just the edge size, but nothing moves.
                                                                  finalLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                                                        } else {
                                                                  drawerView = drawerLayout.e(5);
                                                                  // On the right, the final left edge is the layout
                                                                  // width minus the edge size. For example, a
                                                                  // 1080-pixel layout with a 20-pixel edge gives 1060.
                                                                  finalLeft = drawerLayout.getWidth() - edgeSize;
                                                        }
                                                        // The drawer slides only when it lies further out
                                                        // than the peek position (left of finalLeft on the
                                                        // left side, right of it on the right side) and the
                                                        // layout's i() returns 0 for it.
                                                        if (drawerView != null && (leftEdge && drawerView.getLeft() < finalLeft || !leftEdge && drawerView.getLeft() > finalLeft) && drawerLayout.i(drawerView) == 0) {
                                                                  DrawerParams drawerParams = (DrawerParams) drawerView.getLayoutParams();
                                                                  dragCallback.dragHelper.smoothSlideViewTo(drawerView, finalLeft, drawerView.getTop());
                                                                  // The drawer's layout params are marked as peeking
                                                                  // once the slide to finalLeft has started.
                                                                  drawerParams.peeking = true;
                                                                  drawerLayout.invalidate();
                                                                  View otherDrawer = drawerLayout.e(gravity != 3 ? 3 : 5);
                                                                  if (otherDrawer != null) {
                                                                            drawerLayout.c(otherDrawer, true);
                                                                  }
                                                                  // The ACTION_CANCEL event goes to every child only
                                                                  // while M is false. M is then set to true, so later
                                                                  // peeks skip the dispatch until M is cleared again.
                                                                  if (!drawerLayout.M) {
                                                                            long uptimeMillis = SystemClock.uptimeMillis();
                                                                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                                                            int childCount = drawerLayout.getChildCount();
                                                                            for (int index = 0; index < childCount; index++) {
                                                                                      drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                                                                            }
                                                                            cancelEvent.recycle();
                                                                            drawerLayout.M = true;
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 21: {
                                                        AdLoadListener loaderListener = ((NoOpAdLoader) target).config.listener;
                                                        // A null listener is skipped. Otherwise the listener
                                                        // is told the load failed with code 1, and a
                                                        // RemoteException from that call is logged as a
                                                        // warning instead of propagating.
                                                        if (loaderListener != null) {
                                                                  try {
                                                                            loaderListener.onAdFailedToLoad(1);
                                                                            return;
                                                                  } catch (RemoteException e) {
                                                                            AdsUtils.logWarning("Could not notify onAdFailedToLoad event.", e);
                                                                            return;
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 22: {
                                                        AdLoadListener managerListener = ((NoOpAdManager) target).listener;
                                                        // Same failure report as the loader branch, but read
                                                        // from the manager's own listener field.
                                                        if (managerListener != null) {
                                                                  try {
                                                                            managerListener.onAdFailedToLoad(1);
                                                                            return;
                                                                  } catch (RemoteException e) {
                                                                            AdsUtils.logWarning("Could not notify onAdFailedToLoad event.", e);
                                                                            return;
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 23: {
                                                        I9 statusListener = ((NoOpInitializer) target).statusListener;
                                                        // A non-null status listener receives an empty list
                                                        // through K1. A RemoteException from that call is
                                                        // logged as a warning.
                                                        if (statusListener != null) {
                                                                  try {
                                                                            statusListener.K1(Collections.emptyList());
                                                                            return;
                                                                  } catch (RemoteException e) {
                                                                            AdsUtils.logWarning("Could not notify onComplete event.", e);
                                                                            return;
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 24: {
                                                        Hc hc = (Hc) target;
                                                        // A null target is skipped. A RemoteException from
                                                        // the call is logged instead of propagating.
                                                        if (hc != null) {
                                                                  try {
                                                                            hc.y(1);
                                                                            return;
                                                                  } catch (RemoteException e) {
                                                                            AdsUtils.logException("#007 Could not call remote method.", e);
                                                                            return;
                                                                  }
                                                        }
                                                        return;
                                              }
                                              case 25:
                                                        ((DeferredTask) target).execute();
                                                        return;
                                              case 26: {
                                                        ToolbarMenuHost menuHost = (ToolbarMenuHost) target;
                                                        CallbackWrapper windowCallback = menuHost.windowCallback;
                                                        Menu menu = menuHost.getMenu();
                                                        // Only a MenuImpl can pause item updates. Any other
                                                        // Menu is cleared and rebuilt without pausing.
                                                        MenuImpl menuImpl = menu instanceof MenuImpl ? (MenuImpl) menu : null;
                                                        if (menuImpl != null) {
                                                                  menuImpl.pauseItemUpdates();
                                                        }
                                                        try {
                                                                  menu.clear();
                                                                  // The menu is cleared before it is rebuilt. If
                                                                  // either the create or the prepare callback returns
                                                                  // false, it is cleared again, so no items from a
                                                                  // half-built menu remain. onPreparePanel runs only
                                                                  // if onCreatePanelMenu returned true.
                                                                  if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                                                                            menu.clear();
                                                                  }
                                                                  return;
                                                        } finally {
                                                                  // Updates are resumed in finally, so a pause is
                                                                  // always matched by a resume even when a callback
                                                                  // throws.
                                                                  if (menuImpl != null) {
                                                                            menuImpl.resumeItemUpdates();
                                                                  }
                                                        }
                                              }
                                              case 27: {
                                                        Thread.currentThread();
                                                        ScheduledJob scheduledJob = (ScheduledJob) target;
                                                        scheduledJob.getClass();
                                                        scheduledJob.execute();
                                                        return;
                                              }
                                              case 28:
                                                        startFetching();
                                                        return;
                                    default: {
                                        // Lists the files in the saved_stickers folder under the
                                        // app's files directory and posts them to the sticker list
                                        // as CollageItems, all unselected.
                                        StickerPickerFragment stickerPickerFragment = (StickerPickerFragment) target;
                                        stickerPickerFragment.getClass();

                                        ArrayList savedStickers = new ArrayList();

                                        File filesDir = stickerPickerFragment.requireContext().getFilesDir();
                                        File fileDirectory =
                                                new File(filesDir, "/saved_stickers");
                                        // mkdirs creates the folder when it is missing, so
                                        // listFiles then reads an existing directory. listFiles
                                        // can still return null, for example on an I/O error, and
                                        // that case is treated like an empty folder.
                                        fileDirectory.mkdirs();
                                        File[] files = fileDirectory.listFiles();
                                        if (files != null && files.length != 0) {
                                            for (File file : files) {
                                                CollageItem savedSticker = new CollageItem();
                                                savedSticker.file = file;
                                                savedSticker.selected = false;
                                                savedStickers.add(savedSticker);
                                            }
                                            // Sorting happens only when files were found. An empty
                                            // folder posts an empty list, which still reaches the
                                            // main-thread task.
                                            Collections.sort(savedStickers,
                                                    new KindComparator(5));
                                        }
                                        // The list is built here and handed to the RecyclerView's
                                        // thread through MainThreadTask kind 29 with this task.
                                        stickerPickerFragment.recyclerView.post(
                                                new MainThreadTask(this, 29, savedStickers));
                                    }
                    }
	}

	// Reads the ids of invalidated tables and resets their flags when any were found.
	public BuildableSet collectInvalidatedTables() {
		TableChangeTracker tracker = (TableChangeTracker) this.target;
		BuildableSet tableIds = new BuildableSet();
		// The query must run inside the transaction opened by the caller's branch, so the cleanup
		// statement below commits together with this read.
		Cursor cursor = tracker.database.query(new I1_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
		try {
			while (cursor.moveToNext()) {
				// Column 0 of each flagged row is taken as the table id and added to the set.
				tableIds.add(cursor.getInt(0));
			}
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				CloseableUtils.closeFinally(cursor, e);
			}
		}
		// On the normal path the cursor is closed here with no pending throwable.
		CloseableUtils.closeFinally(cursor, null);
		BuildableSet invalidatedIds = SetBuilders.build(tableIds);
		// The cleanup statement runs only when at least one table was flagged. A missing statement
		// throws instead of silently skipping the reset.
		if (!invalidatedIds.backing.isEmpty()) {
			if (((TableChangeTracker) this.target).cleanupStatement == null) {
				throw new IllegalStateException("Required value was null.");
			}
			SqlStatement statement = ((TableChangeTracker) this.target).cleanupStatement;
			if (statement == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			statement.execute();
		}
		// The caller treats an empty result as no changes, and no observer is called.
		return invalidatedIds;
	}

	/**
	 * Calls the dispatcher's cancel listener while still holding the dispatcher's lock, so the
	 * listener runs inside that lock. A null listener is skipped.
	 */
	private final void notifyListener() {
		synchronized (((ListenerDispatcher) target).lock) {
			CancelListener listener = (CancelListener) ((ListenerDispatcher) target).listener;
			if (listener != null) {
				listener.onCanceled();
			}
		}
	}

	/**
	 * Under lock a, takes the value in f and puts k back in its place. It then passes the taken
	 * value to i after the lock is released, so i runs without holding the lock.
	 */
	private final void deliverPendingValue() {
		Object pending;
		synchronized (((androidx.lifecycle.J_2) target).a) {
			pending = ((androidx.lifecycle.J_2) target).f;
			((androidx.lifecycle.J_2) target).f = androidx.lifecycle.J_2.k;
		}
		((androidx.lifecycle.J_2) target).i(pending);
	}

	/**
	 * Fetching starts only when the fetcher is enabled, either has no content or has stale
	 * content, and N7.b.s() yields true. The loader is created lazily and started under the
	 * fetcher's lock, and only when a main looper exists.
	 */
	private final void startFetching() {
		ContentFetcher contentFetcher = (ContentFetcher) this.target;
		if (contentFetcher.enabled && ((!contentFetcher.hasContent() || !contentFetcher.isFresh()) && (Boolean) N7.b.s())) {
			Object lock = contentFetcher.lock;
			synchronized (lock) {
				if (Looper.getMainLooper() != null) {
					// The loader is created only once and reused by later runs, because it is kept
					// on the fetcher.
					if (contentFetcher.loader == null) {
						contentFetcher.loader = new H5_2();
					}
					contentFetcher.loader.b();
					AdsUtils.logInfo("start fetching content...");
				}
			}
		}
	}

	/**
	 * Sets both the kind and the target, so the instance is ready to run without any further
	 * assignment.
	 */
	public RunnableTask(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Fixes kind 6, so run() calls processQueue on this scheduler's controller.
	 */
	public RunnableTask(UploadScheduler uploadScheduler, boolean flag) {
		this.kind = 6;
		this.target = uploadScheduler;
	}

	/**
	 * Fixes kind 8, so run() builds and starts this controller's upload components.
	 */
	public RunnableTask(UploadController uploadController, ControllerOptions options) {
		this.kind = 8;
		this.target = uploadController;
	}
}
