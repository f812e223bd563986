/*
 * A single Runnable that multiplexes thirty branches by kind. The jobs are bitmap loading for the
 * meme and sticker editors, Task continuations and listener calls, work-spec scheduling and
 * constraint tracking, serial and bounded executor loops, ad loading, ad preference loading and
 * sticker grid setup. target and payload are untyped, and each case casts them, so the constructor
 * arguments must match the kind or run throws ClassCastException. The background cases 0, 4 and 6
 * load a bitmap and post a second task to the UI thread that wraps this one. That second task then
 * reaches the activity through the outer task's target.
 */
package app.meme;

import com.valmenix.maker.R;
import app.meme.ui.MultiTypeAdapter;

import adclient.AdRequestParcel;
import adclient.ClientState;
import adclient.RequestMapper;
import adcore.AdCore;
import adlogging.AdLogger;
import adprefs.AdLog;
import adprefs.AdPreferenceManager;

import ads.AdLoader;
import ads.AdRequest;
import ads.BaseAdView;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import async.ExceptionHandlers;
import async.ResumableTask;
import async.ResumeDispatcher;
import async.TaskDispatcher;
import async.WorkJob;

import checks.Guard;

import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.yE;
import com.google.android.gms.tasks.RuntimeExecutionException;
import behavior.SwipeDismissBehavior;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.EditStickerActivity;

import constraints.ConstraintTracker;
import contexts.EmptyContext;
import crop.CropShape;
import customview.DragHelper;
import decoration.GridSpacingDecoration;
import delayed.DelayedWorkRunner;
import dispatch.BoundedDispatcher;
import app.concurrent.DirectExecutor;
import handlers.HandlerDispatcher;
import app.runner.RunnableTask;
import holders.TimingReporter;
import listeners.ConstraintListeners;
import app.util.DensityUtils;
import overlay.AdOverlay;
import runnables.DeferredTask;
import scheduler.SchedulerDispatcher;
import serial.SerialExecutor;
import app.sticker.StickerPickerFragment;

import tasks.ContinuationRunner;
import tasks.FailureListener;
import tasks.ListenerDispatcher;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskCompleteListener;
import tasks.TaskExecutors;
import tasks.TaskFunction;

import imaging.BitmapLoader;
import logging.WorkLogger;
import viewsupport.ViewSupport;
import app.ui.support.MemeDialogHolder;
import workspec.WorkExecutor;
import app.ui.support.WorkSpec;
import worksupport.WorkSpecKeys;
import wrappers.Unwrapper;
import wrappers.WrappedObject;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several actions, chosen by {@code kind}.
 */
public final class MainThreadTask implements Runnable {
    /**
     * Values 0 to 28 have their own cases. Any other value, including 29, runs the sticker grid
     * setup in the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because case 25 replaces it with each next queued runnable.
     */
    public Object payload;

    /**
     * Argument order here is target, kind, payload.
     */
    public MainThreadTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The listener is read and called while holding the dispatcher's lock, which orders this call
     * with any other code that takes the same lock. The failed task's exception is passed through
     * Guard.notNull before delivery.
     */
    private final void notifyFailure() {
        synchronized (((ListenerDispatcher) this.target).lock) {
            FailureListener failure = (FailureListener) ((ListenerDispatcher) this.target).listener;
            if (failure != null) {
                Exception exception = ((Task) this.payload).getException();
                Guard.notNull(exception);
                failure.onFailure(exception);
            }
        }
    }

    /**
     * Like notifyFailure, but it hands the task's result to the success listener while holding the
     * same lock.
     */
    private final void notifySuccess() {
        synchronized (((ListenerDispatcher) this.target).lock) {
            SuccessListener success = (SuccessListener) ((ListenerDispatcher) this.target).listener;
            if (success != null) {
                success.onSuccess(((Task) this.payload).getResult());
            }
        }
    }

    /**
     * payload is a work-spec id. Only a spec that exists and has constraints is tracked. Both maps
     * are keyed by WorkSpecKeys.keyOf(spec) and are updated together under the tracker's lock, so
     * the spec and its listening job are always added as a pair.
     */
    private final void trackConstraints() {
        WorkSpec spec = ((ConstraintTracker) this.target).workManager.workSpecs.get((String) this.payload);
        if (spec != null && spec.hasConstraints()) {
            synchronized (((ConstraintTracker) this.target).lock) {
                ((ConstraintTracker) this.target).trackedSpecs.put(WorkSpecKeys.keyOf(spec), spec);
                ConstraintTracker tracker = (ConstraintTracker) this.target;
                WorkJob job = ConstraintListeners.listen(tracker.constraintsTracker, spec, (TaskDispatcher) ((WorkExecutor) tracker.executor).dispatcher, tracker);
                ((ConstraintTracker) this.target).trackedJobs.put(WorkSpecKeys.keyOf(spec), job);
            }
        }
    }

    /**
     * The finally block schedules the next queued task even when this one throws. The exception
     * still propagates after scheduling.
     */
    private final void runAndScheduleNext() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((SerialExecutor) this.payload).lock) {
                ((SerialExecutor) this.payload).scheduleNext();
            }
        }
    }

    /**
     * Loads every stored ad setting into the manager while holding its lock. Each read uses the
     * manager's current value as the default, so a missing key leaves that field unchanged. Any
     * Throwable is reported and logged rather than rethrown, so fields read before the failure
     * keep their new values.
     */
    private final void loadAdPreferences() {
        AdPreferenceManager manager = (AdPreferenceManager) this.payload;
        Context context = (Context) this.target;
        // Calling getClass on a null reference throws NullPointerException, so a null payload
        // fails here before any preference work.
        manager.getClass();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            synchronized (manager.lock) {
                manager.preferences = sharedPreferences;
                manager.editor = editor;
                // NetworkSecurityPolicy.getInstance exists only from API level 23, so older
                // devices skip this call.
                if (Build.VERSION.SDK_INT >= 23) {
                    yE.v(NetworkSecurityPolicy.getInstance());
                }
                manager.useHttps = manager.preferences.getBoolean("use_https", manager.useHttps);
                manager.contentUrlOptedOut = manager.preferences.getBoolean("content_url_opted_out", manager.contentUrlOptedOut);
                manager.contentUrlHashes = manager.preferences.getString("content_url_hashes", manager.contentUrlHashes);
                manager.gadIdless = manager.preferences.getBoolean("gad_idless", manager.gadIdless);
                manager.contentVerticalOptedOut = manager.preferences.getBoolean("content_vertical_opted_out", manager.contentVerticalOptedOut);
                manager.contentVerticalHashes = manager.preferences.getString("content_vertical_hashes", manager.contentVerticalHashes);
                manager.versionCode = manager.preferences.getInt("version_code", manager.versionCode);
                // When the flag read from O7.g and the client's skipAppSettings are both true, the
                // stored app settings are ignored and replaced with an empty string and time 0.
                if ((Boolean) O7.g.s() && ClientState.instance.settings.skipAppSettings) {
                    manager.appSettings = new rd("", 0L);
                } else {
                    String string = manager.preferences.getString("app_settings_json", manager.appSettings.e);
                    long lastUpdate = manager.preferences.getLong("app_settings_last_update_ms", manager.appSettings.f);
                    manager.appSettings = new rd(string, lastUpdate);
                }
                manager.appLastBackgroundTimeMs = manager.preferences.getLong("app_last_background_time_ms", manager.appLastBackgroundTimeMs);
                manager.requestInSessionCount = manager.preferences.getInt("request_in_session_count", manager.requestInSessionCount);
                manager.firstAdRequestTimeMs = manager.preferences.getLong("first_ad_req_time_ms", manager.firstAdRequestTimeMs);
                manager.neverPoolSlots = manager.preferences.getStringSet("never_pool_slots", manager.neverPoolSlots);
                manager.displayCutout = manager.preferences.getString("display_cutout", manager.displayCutout);
                manager.appMeasurementNpa = manager.preferences.getInt("app_measurement_npa", manager.appMeasurementNpa);
                manager.sdAppMeasureNpa = manager.preferences.getInt("sd_app_measure_npa", manager.sdAppMeasureNpa);
                manager.sdAppMeasureNpaTimestamp = manager.preferences.getLong("sd_app_measure_npa_ts", manager.sdAppMeasureNpaTimestamp);
                manager.inspectorInfo = manager.preferences.getString("inspector_info", manager.inspectorInfo);
                manager.linkedDevice = manager.preferences.getBoolean("linked_device", manager.linkedDevice);
                manager.linkedAdUnit = manager.preferences.getString("linked_ad_unit", manager.linkedAdUnit);
                manager.inspectorUiStorage = manager.preferences.getString("inspector_ui_storage", manager.inspectorUiStorage);
                manager.tcString = manager.preferences.getString("IABTCF_TCString", manager.tcString);
                manager.hasConsentForCookies = manager.preferences.getInt("gad_has_consent_for_cookies", manager.hasConsentForCookies);
                // A missing key parses "{}" and gives an empty object. Malformed JSON only logs a
                // warning and leaves the previous value in place.
                try {
                    manager.nativeAdvancedSettings = new JSONObject(manager.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    AdLogger.warn("Could not convert native advanced settings to json object", e);
                }
                // Runs only after every field has been assigned, and still under the lock.
                manager.onPreferencesLoaded();
            }
        } catch (Throwable e) {
            // The error is reported first and then logged under the same label.
            AdCore.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
            AdLog.error("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
        }
    }

    /**
     * Takes payload before target, unlike the three-argument constructor. The boolean only tells
     * the two overloads apart.
     */
    public MainThreadTask(Object payload, Object target, int kind, boolean marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 19, the swipe-dismiss settle loop, with the view as payload.
     */
    public MainThreadTask(SwipeDismissBehavior behavior, View view, boolean marker) {
        this.kind = 19;
        this.target = behavior;
        this.payload = view;
    }

    @Override
    public final void run() {
        // Counts handoffs in case 25 only. Because it is a local, it restarts at 0 on every run.
        int runs = 0;
        switch (this.kind) {
            case 0:
                {
                    String assetPath = (String) this.payload;
                    EditMemeActivity activity = (EditMemeActivity) this.target;
                    Context applicationContext = activity.getApplicationContext();
                    Bitmap bitmap = null;
                    try {
                        Bitmap decoded;
                        // try-with-resources closes the asset stream even when decoding throws.
                        try (InputStream stream = applicationContext.getAssets().open(assetPath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = false;
                            decoded = BitmapFactory.decodeStream(stream, null, options);
                        }
                        // decodeStream can also return null for unreadable data, so a null bitmap
                        // can reach the UI task without an exception.
                        bitmap = decoded;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The result is handed to the UI thread whether or not decoding worked,
                    // wrapped in a DeferredTask of kind 29 that holds this task.
                    activity.runOnUiThread(new DeferredTask(this, bitmap, 29, false));
                    return;
                }
            case 1:
                {
                    EditMemeLoader task = (EditMemeLoader) this.target;
                    // UI-thread step: the bitmap is added as an image and the progress indicator
                    // is dismissed.
                    task.activity.motionView.addImage((Bitmap) this.payload);
                    task.activity.dismissProgress();
                    return;
                }
            case 2:
                {
                    EditMemeLoader task = (EditMemeLoader) this.target;
                    Bitmap bitmap = (Bitmap) this.payload;
                    // A failed load shows an error, deletes the local file at the URI's path if
                    // there is a URI, dismisses progress and closes the editor.
                    if (bitmap == null) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(task.activity.getApplicationContext(), R.string.something_went_wrong, 0).show();
                        Uri imageUri = task.uri;
                        if (imageUri != null) {
                            String path = imageUri.getPath();
                            new File(path).delete();
                        }
                        EditMemeActivity activity = task.activity;
                        activity.dismissProgress();
                        activity.finish();
                    } else {
                        EditMemeActivity activity = task.activity;
                        activity.memeView.setBitmap(bitmap);
                        // Posting to the bitmap view runs EditMemeActionRunnable kind 2 after the
                        // current UI work, once the view has taken the new bitmap.
                        activity.memeView.getBitmapView().post(new EditMemeActionRunnable(activity, 2));
                        task.activity.dismissProgress();
                    }
                    return;
                }
            case 3:
                {
                    // target is the kind-4 task that posted this one, and its target is the
                    // PickResultHandler.
                    MainThreadTask outer = (MainThreadTask) this.target;
                    Bitmap bitmap = (Bitmap) this.payload;
                    if (bitmap != null) {
                        ((PickResultHandler) outer.target).activity.motionView.addImage(bitmap);
                    }
                    ((PickResultHandler) outer.target).activity.dismissProgress();
                    return;
                }
            case 4:
                {
                    PickResultHandler handler = (PickResultHandler) this.target;
                    Context applicationContext = handler.activity.getApplicationContext();
                    // Loads the picked URI, then posts a kind-3 task whose target is this task so
                    // the UI step can reach the handler.
                    Bitmap bitmap = BitmapLoader.loadBitmap((Uri) this.payload, false, applicationContext);
                    MainThreadTask task = new MainThreadTask(this, 3, bitmap);
                    handler.activity.runOnUiThread(task);
                    return;
                }
            case 5:
                {
                    MainThreadTask outer = (MainThreadTask) this.target;
                    // target is the kind-6 task that posted this one, and its target is the
                    // sticker activity.
                    EditStickerActivity activity = (EditStickerActivity) outer.target;
                    Bitmap bitmap = (Bitmap) this.payload;
                    activity.pendingBitmap = bitmap;
                    activity.cropImageView.setImageBitmap(bitmap);
                    activity.freeHandCropView.setImageBitmap(bitmap);
                    // The shape and mode buttons get their click listeners only here, after a
                    // bitmap has been set in both crop views.
                    activity.ovalShapeButton.setOnClickListener(activity);
                    activity.rectangleShapeButton.setOnClickListener(activity);
                    activity.freeHandModeButton.setOnClickListener(activity);
                    activity.clearFreeHandButton.setOnClickListener(activity);
                    activity.hideOverlayButton.setOnClickListener(activity);
                    ((EditStickerActivity) outer.target).dismissProgress();
                    return;
                }
            case 6:
                {
                    EditStickerActivity activity = (EditStickerActivity) this.target;
                    Context applicationContext = activity.getApplicationContext();
                    // Background half of the sticker load: loadStickerBitmap reads the URI, and a
                    // kind-5 task finishes on the UI thread.
                    Bitmap bitmap = BitmapLoader.loadStickerBitmap((Uri) this.payload, false, applicationContext);
                    activity.runOnUiThread(new MainThreadTask(this, 5, bitmap));
                    return;
                }
            case 7:
                {
                    // The activity is reached through the RunnableTask's own target.
                    EditStickerActivity activity = (EditStickerActivity) ((RunnableTask) this.target).target;
                    activity.finishWithResult((Uri) this.payload);
                    return;
                }
            case 8:
                {
                    // The cropped bitmap arrives as the first element of the holder. Shapes other
                    // than OVAL are saved unchanged.
                    Bitmap bitmap = (Bitmap) ((MemeDialogHolder) this.payload).first;
                    EditStickerActivity activity = (EditStickerActivity) this.target;
                    if (activity.cropImageView.getCropShape() == CropShape.OVAL) {
                        // Mask the cropped bitmap to an oval
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Bitmap masked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(masked);
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        // Clears the new canvas to fully transparent so that pixels outside the
                        // oval end up with no alpha.
                        canvas.drawARGB(0, 0, 0, 0);
                        paint.setColor(-12434878);
                        // The oval fills the bitmap's bounds: for example, a 200 by 100 bitmap
                        // gives an ellipse 200 wide and 100 tall touching all four edges.
                        canvas.drawOval(new RectF(0.0F, 0.0F, width, height), paint);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        // SRC_IN draws the source only where the destination already has alpha, so
                        // the crop survives inside the oval and stays transparent outside it.
                        paint.setXfermode(new PorterDuffXfermode(mode));
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                        // The unmasked original is recycled once copied, and only the masked copy
                        // is saved.
                        bitmap.recycle();
                        bitmap = masked;
                    }
                    activity.finishWithResult(activity.saveBitmapAsSticker(bitmap));
                    return;
                }
            case 9:
                // A canceled source cancels the result task without calling the continuation.
                if (((Task) this.payload).canceled) {
                    ((ContinuationRunner) this.target).resultTask.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationRunner) this.target).continuation.then((Task) this.payload);
                    } catch (RuntimeExecutionException e) {
                        // A RuntimeExecutionException is unwrapped so the result task fails with
                        // the original Exception. If the cause is not an Exception, the wrapper
                        // itself is used.
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationRunner) this.target).resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationRunner) this.target).resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationRunner) this.target).resultTask.setException(e);
                        return;
                    }
                    ((ContinuationRunner) this.target).resultTask.setResult(result);
                }
                return;
            case 10:
                {
                    ContinuationRunner runner = (ContinuationRunner) this.target;
                    Task next;
                    try {
                        // The continuation here returns another Task. The result task is completed
                        // later, through the runner's listeners on that task.
                        next = (Task) runner.continuation.then((Task) this.payload);
                    } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            runner.resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        runner.resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        runner.resultTask.setException(e);
                        return;
                    }
                    if (next == null) {
                        // A null Task from the continuation is turned into a failure instead of
                        // leaving the result task pending.
                        runner.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        // The direct executor runs the runner's success, failure and cancel
                        // callbacks on whatever thread completes the next task.
                        DirectExecutor executor = TaskExecutors.direct;
                        next.addOnSuccessListener(executor, runner);
                        next.addOnFailureListener(executor, runner);
                        next.addOnCanceledListener(executor, runner);
                    }
                    return;
                }
            case 11:
                // The completion listener is called while holding the dispatcher's lock, like the
                // success and failure paths.
                synchronized (((ListenerDispatcher) this.target).lock) {
                    ((TaskCompleteListener) ((ListenerDispatcher) this.target).listener).onComplete((Task) this.payload);
                }
                return;
            case 12:
                notifyFailure();
                return;
            case 13:
                notifySuccess();
                return;
            case 14:
                {
                    ListenerDispatcher entry = (ListenerDispatcher) this.target;
                    Task next;
                    try {
                        // The success continuation is stored in the dispatcher's lock field.
                        // getResult can throw, and that is handled by the catches below.
                        next = ((TaskFunction) entry.lock).execute(((Task) this.payload).getResult());
                    } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            entry.onFailure((Exception) e.getCause());
                            return;
                        }
                        entry.onFailure(e);
                        return;
                    } catch (CancellationException e) {
                        entry.onCanceled();
                        return;
                    } catch (Exception e) {
                        entry.onFailure(e);
                        return;
                    }
                    if (next == null) {
                        entry.onFailure(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    DirectExecutor executor = TaskExecutors.direct;
                    next.addOnSuccessListener(executor, entry);
                    next.addOnFailureListener(executor, entry);
                    next.addOnCanceledListener(executor, entry);
                    return;
                }
            case 15:
                {
                    Task task = (Task) this.payload;
                    try {
                        task.setResult(((Callable) this.target).call());
                    } catch (Exception e) {
                        task.setException(e);
                    } catch (Throwable e) {
                        task.setException(new RuntimeException(e));
                    }
                    return;
                }
            case 16:
                {
                    WorkLogger logger = WorkLogger.get();
                    String tag = DelayedWorkRunner.TAG;
                    WorkSpec spec = (WorkSpec) this.payload;
                    // Logs the spec id before handing the spec to the scheduler.
                    logger.debug(tag, "Scheduling work " + spec.id);
                    ((DelayedWorkRunner) this.target).scheduler.schedule(spec);
                    return;
                }
            case 17:
                {
                    AdRequestParcel request = (AdRequestParcel) this.target;
                    AdLoader loader = (AdLoader) this.payload;
                    // getClass fails fast with NullPointerException if the loader is null.
                    loader.getClass();
                    try {
                        loader.service.loadAd(RequestMapper.map(loader.context, request));
                    } catch (RemoteException e) {
                        AdLogger.error("Failed to load ad.", e);
                    }
                    return;
                }
            case 18:
                {
                    BaseAdView adView = (BaseAdView) this.payload;
                    AdRequest request = (AdRequest) this.target;
                    try {
                        adView.adController.loadAd(request.requestData);
                    } catch (IllegalStateException e) {
                        // An IllegalStateException is passed, labeled "BaseAdView.loadAd", to the
                        // object obtained from Rb.a for the view's context.
                        Rb.a(adView.getContext()).b("BaseAdView.loadAd", e);
                    }
                    return;
                }
            case 19:
                {
                    DragHelper dragHelper = ((SwipeDismissBehavior) this.target).viewDragHelper;
                    // While the drag helper is still settling, the task reposts itself for the
                    // next animation frame. The loop ends when settling finishes or the helper is
                    // null.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        WeakHashMap animators = ViewSupport.animatorMap;
                        ((View) this.payload).postOnAnimation(this);
                    }
                    return;
                }
            case 20:
                ((ResumableTask) this.target).resumeUndispatched((ResumeDispatcher) this.payload);
                return;
            case 21:
                ((ResumableTask) this.payload).resumeUndispatched((HandlerDispatcher) this.target);
                return;
            case 22:
                {
                    AdCore.instance.clock.getClass();
                    // target holds a start time from elapsedRealtime in milliseconds. For example,
                    // a start of 10000 and a current value of 10250 reports 250 under "cld_r".
                    long elapsed = SystemClock.elapsedRealtime() - (Long) this.target;
                    TimingReporter.report((fl) this.payload, "cld_r", elapsed);
                    return;
                }
            case 23:
                trackConstraints();
                return;
            case 24:
                {
                    t3_2 adHolder = (t3_2) this.payload;
                    adHolder.getClass();
                    // The wrapped object is unwrapped to a View and added to adHolder.k, cast as a
                    // BaseAdView.
                    View view = (View) Unwrapper.unwrap((WrappedObject) this.target);
                    ((BaseAdView) adHolder.k).addView(view);
                    return;
                }
            case 25:
                {
                    // Runs queued tasks; after 16 in a row, hands itself back to the dispatcher
                    BoundedDispatcher dispatcher;
                    do {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            // A throwing task is handed to the exception handler and the loop goes
                            // on to the next one.
                            ExceptionHandlers.handle(EmptyContext.INSTANCE, e);
                        }
                        dispatcher = (BoundedDispatcher) this.target;
                        Runnable runnable = dispatcher.nextTask();
                        if (runnable == null) {
                            return;
                        }
                        this.payload = runnable;
                    } while (++runs < 16);
                    SchedulerDispatcher delegate = dispatcher.delegate;
                    delegate.getClass();
                    // Re-dispatching itself lets other work run before the remaining queued tasks.
                    // The pending task stays in payload.
                    delegate.dispatch(dispatcher, this);
                    return;
                }
            case 26:
                runAndScheduleNext();
                return;
            case 27:
                ((AdOverlay) ((sd) this.payload).x).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.target);
                return;
            case 28:
                loadAdPreferences();
                return;
            default:
                {
                    RunnableTask holder = (RunnableTask) this.target;
                    // Setup happens only when fragment.v() returns non-null; otherwise the list is
                    // left as it is.
                    if (((StickerPickerFragment) holder.target).v() != null) {
                        int spacing = DensityUtils.dpToPx(10);
                        StickerPickerFragment fragment = (StickerPickerFragment) holder.target;
                        int itemSize = (int) fragment.y().getDimension(R.dimen.saved_sticker_size);
                        // Columns are the list width divided by the item size, with a floor of 1.
                        // For example, a width of 1080 and a size of 300 gives 3 columns, and a
                        // width of 200 gives 0, which is raised to 1.
                        int spanCount = Math.max(1, fragment.recyclerView.getWidth() / itemSize);
                        fragment.getClass();
                        GridLayoutManager manager = new GridLayoutManager(fragment.recyclerView.getContext(), spanCount);
                        fragment.recyclerView.setLayoutManager(manager);
                        // Spacing is 10 dp converted to pixels. The decoration uses the same span
                        // count as the layout manager so the gaps line up with the columns.
                        fragment.recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, false));
                        Context context = fragment.v();
                        MultiTypeAdapter adapter = new MultiTypeAdapter();
                        // payload supplies the adapter's item list, and the fragment is registered
                        // as its listener.
                        adapter.items = (ArrayList) this.payload;
                        adapter.listener = fragment;
                        adapter.context = context;
                        fragment.adapter = adapter;
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    }
                    return;
                }
        }
    }
}
