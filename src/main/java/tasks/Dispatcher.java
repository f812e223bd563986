/*
 * Groups many unrelated callback roles in one class. Each constructor sets kind and target, and
 * each interface method casts target to the type it needs, so calling a method that does not fit
 * the target throws ClassCastException. kind picks a branch only in methods that serve more than
 * one role, such as tab titles, billing results and seek bars. The kind-only constructor builds
 * its own target: ad request parameters, an atomic counter, a main-looper Handler, or a new Task.
 */
package tasks;

import commands.ViewCommand;

import functions.Transform;

import reports.BreadcrumbHandler;
import reports.LogRunnable;
import reports.TaskAwaiter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.datastore.core.CorruptionException;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.impl.WorkDatabase;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Ps;
import com.google.android.gms.internal.ads.YD;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.zzapv;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditStickerActivity;
import com.valmenix.maker.views.MyToggleGroup;
import com.warkiz.widget.IndicatorSeekBar;

import adrequest.AdRequestParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback: {@link #kind} selects the behaviour and
 * {@link #target} holds the object it acts on.
 */
public final class Dispatcher implements
        Continuation,
        breadcrumbs.BreadcrumbRegistry,
        analytics.AnalyticsEventSink,
        TaskFunction,
        store.CorruptionCallback,
        tablayout.TabConfigurator,
        adevents.AdEventListener,
        store.Store,
        Ps,
        ViewCommand,
        seekbars.OnValueChangedListener,
        Ye,
        u3_2,
        results.ResultCallback,
        s5.OnOptionCheckedListener {

    /**
     * Set by a constructor or by setAnalyticsReceiver; it stays null after the (int, boolean)
     * constructor until then.
     */
    public Object target;

    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind){
            case 9:
                this.target = new AdRequestParams();
                ((AdRequestParams) this.target).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 8:
                this.target = new AtomicInteger(0);
                break;
            case 7:
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                // On API 28 and above a helper creates an async main-looper handler. Older
                // releases reach the hidden (Looper, Callback, boolean) constructor through
                // reflection, passing true for async.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = handlers.AsyncHandlers.createAsync(mainLooper);
                } else {
                    try {
                        Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                        handler = ctor.newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // Hidden constructor absent. Fall back to non-async constructor.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // If the hidden constructor cannot be found or invoked, a plain
                        // synchronous Handler on the main looper is used.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Rethrow exception wrapped by reflection.
                        Throwable cause = e.getCause();
                        // An exception thrown by the constructor itself is rethrown unwrapped when
                        // it is unchecked, and is wrapped in a RuntimeException when it is
                        // checked.
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.target = handler;
                break;
            default:
                // Any kind other than 7, 8 or 9 gets a new, incomplete Task.
                this.target = new Task();
                break;
        }
    }



    /**
     * Leaves target null for a role that assigns it later, as setAnalyticsReceiver does.
     */
    public Dispatcher(int kind, boolean unused) {
        this.kind = kind;
    }


    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This kind 0 list is the target that then copies.
     */
    public Dispatcher(List listeners) {
        this.kind = 0;
        this.target = listeners;

    }

    public Dispatcher(reports.AttributesBuilder builder) {
        this.kind = 16;
        // The builder's values are copied into a new HashMap and exposed read-only, so later
        // changes to the builder do not show here.
        this.target = Collections.unmodifiableMap(new HashMap<>((HashMap) builder.values));
    }

    public Dispatcher(WorkDatabase workDatabase) {
        super();
        this.kind = 20;
        target = workDatabase;
    }

    public Dispatcher(functions.UnaryFunction job) {
        this.kind = 10;
        this.target = job;
    }

    public Dispatcher(EditText text) {
        this.kind = 22;
        this.target = new helpers.EditTextHelper(text);
    }


    /**
     * Builds {"name": name, "parameters": {...}} with one entry per bundle key; an empty bundle
     * gives an empty parameters object.
     */
    public static String eventToJson(String name, Bundle params)
            throws JSONException {
        JSONObject paramsObj = new JSONObject();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            paramsObj.put(key, value);
        }

        JSONObject eventObj = new JSONObject();
        eventObj.put("name", name);
        eventObj.put("parameters", paramsObj);

        return eventObj.toString();
    }

    /**
     * Returns a finished task holding a copy of the list in {@link #target}.
     */
    @Override
    public Object then(Task task) {
        ArrayList copy;

        // A fresh list is returned so that later changes to the target list do not alter the
        // finished task's result.
        copy = new ArrayList<>();
        copy.addAll((List) target);

        return taskresults.TaskResults.forResult(copy);
    }

    @Override
    public Object invokeFlow(Transform transform, coroutines.ContinuationCallback continuation) {
        // The transform is wrapped in an update request whose second argument is null, then passed
        // to the store held in target.
        updates.UpdateRequest request = new updates.UpdateRequest(transform, null);

        return ((store.Store) target).invokeFlow(request, continuation);
    }

    @Override
    public flows.DataFlow getData() {
        return ((store.Store) target).getData();
    }

    @Override
    public void populateItems(tablayout.TabItem controller, int position) {
        // kind 11 reads titles from an emoji picker's adapter and any other kind from a sticker
        // list's. position indexes adapter.items directly, so a position out of range throws.
        switch (kind) {
            case 11:
                controller.setText(((models.TabEntry) ((pickers.EmojiPickerFragment) target).adapter.items.get(position)).title);
                break;
            default:
                controller.setText(((models.TabEntry) ((pickers.StickerListFragment) target).adapter.items.get(position)).title);
                break;
        }
    }

    @Override
    public Object handleCorruption(CorruptionException exception) {
        // Recovery from a corrupted store is left entirely to the function in target, whose return
        // value is passed back.
        return ((functions.UnaryFunction) target).invoke(exception);
    }

    /**
     * Returns true only when it closes the drawer, which needs the subject open and not locked
     * open. A closed drawer, or one locked open, is left alone and false is returned.
     */
    @Override
    public boolean openDrawerIfClosed(View subject) {
        DrawerLayout drawer = (DrawerLayout) target;

        if (drawer.isDrawerOpen(subject)) {
            if (drawer.getDrawerLockMode(subject) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                drawer.closeDrawer(subject, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAnalyticsReceiver(BreadcrumbHandler handler) {
        // Stores the receiver that logBreadcrumbEvent reads; until this runs, that method drops
        // every event.
        this.target = handler;

        // The message is logged only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void g(int errorCode, long startTime, String message) {
        // startTime is in milliseconds; the recorded amount is the elapsed time, e.g.
        // now 1500 minus 1200 gives 300.
        long amount = System.currentTimeMillis() - startTime;
        ((adstats.AdLoadStats) target).recorder.recordError(errorCode, amount, null, null, message);
    }

    @Override
    public void onBillingResult(Object value) {
        // kind 25 handles a yes/no result from the sticker picker; every other kind treats value
        // as an activity result for the billing activity.
        switch (kind) {
            case 25:
                app.sticker.StickerPickerFragment fragment = (app.sticker.StickerPickerFragment) target;

                // value is unboxed here, so a null value throws NullPointerException. Only true
                // with a pending URI opens the editor, using request code 3242.
                if ((Boolean) value) {
                    if (fragment.pendingUri != null) {
                        Activity context = fragment.t();
                        Uri uri = fragment.pendingUri;

                        Intent intent = new Intent(context, EditStickerActivity.class);
                        intent.putExtra("sticker_uri", uri);
                        context.startActivityForResult(intent, 3242);
                    }
                }
                break;
            default:
                results.ActivityResultData result = (results.ActivityResultData) value;

                ProxyBillingActivityV2 billingActivity = (ProxyBillingActivityV2) target;

                Intent optionOneIntent = result.data;
                // The billing response code is read from the result intent by the billing library
                // helper.
                int code = com.google.android.gms.internal.play_billing.n_2.a(result.data, "ProxyBillingActivityV2").b;

                ResultReceiver rr = billingActivity.Q;

                // With no receiver nothing is sent, and a null result intent sends null extras.
                if (rr != null) {
                    rr.send(code, optionOneIntent == null ? null : optionOneIntent.getExtras());
                }

                int resultCode = result.resultCode;

                // Logged only when the result code is not -1 (Activity.RESULT_OK) or the response
                // code is non-zero.
                if (resultCode != -1 || code != 0) {

                    String name = "ProxyBillingActivityV2";
                    String message = "Alternative billing only dialog finished with resultCode " + resultCode +
                            " and billing's responseCode: " + code;

                    com.google.android.gms.internal.play_billing.n_2.c(name, message);
                }
                // The activity finishes on every path, after the result has been forwarded.
                billingActivity.finish();
                break;
        }
    }

    @Override
    public void logBreadcrumbEvent(String name, Bundle params) {
        BreadcrumbHandler eventReceiver = (BreadcrumbHandler) this.target;

        // With no receiver registered, the event is dropped silently.
        if (eventReceiver != null) {
            try {
                String json = eventToJson(name, params);
                reports.CrashReportCore core = eventReceiver.core;
                // The breadcrumb time is relative to the core's start time. The text is "$A$:"
                // followed by the JSON, written by a runnable queued on the common worker rather
                // than on this thread.
                long amount = System.currentTimeMillis() - core.startTime;
                core.workers.commonWorker.submit(new LogRunnable(core, amount, "$A$:" + json, 0));

            } catch (JSONException e) {
                // On a serialization failure only a warning is logged, and the event is lost.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public Task execute(Object appSettings) {
        Task task;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = taskresults.TaskResults.forResult(null);
        } else {
            // Reports are prepared, then sent on the common worker with a null first argument, and
            // reportsHandled is marked done. trySetResult is used so that a handle already
            // completed is not touched again.
            helpers.ControllerHolder holder = (helpers.ControllerHolder) target;
            reports.ReportController.prepareReports((reports.ReportController) holder.controller);
            reports.ReportController controller = (reports.ReportController) holder.controller;
            controller.reportingCoordinator.sendReports(null, controller.workers.commonWorker);
            controller.reportsHandled.trySetResult(null);
            task = taskresults.TaskResults.forResult(null);
        }
        return task;
    }

    public void handleUncaughtException(settings.SettingsProvider settingsProvider, Thread thread, Throwable ex) {
        reports.ReportController controller = (reports.ReportController) target;

        // Locking on the controller makes concurrent uncaught exceptions be handled one after
        // another.
        synchronized (controller) {
            String prefix = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", prefix, null);
            }

            long time = System.currentTimeMillis();
            // The handling runs on the common worker while this thread blocks in await. A timeout
            // or other exception is only logged, and the method then returns normally.
            Task task = controller.workers.commonWorker.submitTask(
                    new reports.UncaughtExceptionCallable(controller, time, ex, thread, settingsProvider));
            try {
                TaskAwaiter.await(task);

            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);

            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);

            }
        }
    }

    @Override
    public void onOptionChecked(MyToggleGroup group, int checkedId) {

        ui.textsettings.ColorPickerFragment fragment = (ui.textsettings.ColorPickerFragment) target;
        // The keyboard is hidden first. Each id is checked on its own: rgb sets mode 1, hex mode
        // 2, hsv mode 3, and any other id changes no mode.
        fragment.hideKeyboard(fragment.hexInput);
        if (checkedId == R.id.rgb)
            fragment.setColorMode(1);
        if (checkedId == R.id.hex)
            fragment.setColorMode(2);
        if (checkedId == R.id.hsv)
            fragment.setColorMode(3);
    }

    @Override
    public void onSeekChanged(YD seekParams) {
        switch (kind) {
            case 19:
                app.effects.StickerTab tab = (app.effects.StickerTab) target;

                // Progress is scaled by 100, so 75 becomes 0.75. It is stored in the setting of
                // whichever of the eight bars has the matching view id; an id with no match
                // changes nothing.
                float value = seekParams.b / 100f;
                int thisId = ((IndicatorSeekBar) seekParams.c).getId();

                if (thisId == tab.seekBarOne.getId()) {
                    tab.settings.amountOne = value;
                } else if (thisId == tab.seekBarTwo.getId()) {
                    tab.settings.amountTwo = value;
                } else if (thisId == tab.seekBarThree.getId()) {
                    tab.settings.amountThree = value;
                } else if (thisId == tab.seekBarFour.getId()) {
                    tab.settings.amountFour = value;
                } else if (thisId == tab.seekBarFive.getId()) {
                    tab.settings.amountFive = value;
                } else if (thisId == tab.seekBarSix.getId()) {
                    tab.settings.amountSix = value;
                } else if (thisId == tab.seekBarSeven.getId()) {
                    tab.settings.amountSeven = value;
                } else if (thisId == tab.seekBarEight.getId()) {
                    tab.settings.amountEight = value;
                }
                break;
            default:
                ui.textsettings.TextSettingFragment fragment = (ui.textsettings.TextSettingFragment) target;

                // Any kind other than 19 uses the raw progress as the corner radius, then redraws
                // the preview.
                fragment.settings.background.cornerRadius = seekParams.b;
                fragment.refreshPreview();
                break;
        }
    }

    /**
     * startTime is in milliseconds; the latency recorded is the current time minus
     * it.
     */
    @Override
    public void b(int format, long startTime) {
        ((adstats.AdLoadStats) target).recorder.recordLatency(format, System.currentTimeMillis() - startTime);
    }

    @Override
    public void i(zzapv reward) {
        ((Dd) target).c(reward);
    }


    @Override
    public void m(String event, int value, String eventName, boolean eventValue) {
        // All arguments are ignored; the ad listener is notified only when one is set.
        Je listener = ((adview.AdViewController) target).adListener;

        if (listener != null) {
            listener.a0();
        }
    }

    public void recordEmulatorFlag(Bundle androidEmulatorFlags) {
        AdRequestParams o = (AdRequestParams) target;

        // The flags bundle is stored in the network extras, keyed by the adapter class name.
        String pkg = AdMobAdapter.class.getName();
        o.networkExtras.putBundle(pkg, androidEmulatorFlags);
        if (AdMobAdapter.class.equals(AdMobAdapter.class)) {
            // When live ads are requested on an emulator, the test-device entry added by the kind
            // 9 constructor is removed.
            if (androidEmulatorFlags.getBoolean("_emulatorLiveAds")) {
                o.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
        }
    }
}
