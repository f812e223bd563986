/*
 * Bundles many unrelated small adapters into one class. Each instance keeps a role number in kind
 * and one object in target, and each interface method casts target to the type its role needs and
 * delegates to it. The roles cover content provider queries, HTTP results and JSON body decoding,
 * view model and instance creation, window insets and layout edge math, consent state, measurement
 * logging and listener registration, and WebView provider factory calls. The constructor used
 * fixes kind and target. Only create(), decodeJson() and toString() switch on kind, so a caller
 * must use only the methods that match the role it built.
 */
package app.holder;

import app.runner.BoundsCallback;
import app.runner.ChildLayoutManager;
import app.runner.DecoratedLayoutParams;
import app.runner.FactoryDefaults;

import app.di.ActivityRetainedComponent;
import app.di.ApplicationComponent;

import http.BodyConverter;
import http.RequestCall;
import http.ResponseCallback;
import http.ServerResponse;

import json.JsonAdapter;
import json.JsonEngine;

import inject.ApplicationHolder;
import inject.ApplicationInstance;
import inject.Checks;
import inject.DelegateSource;
import inject.InstanceSource;
import inject.ScopeDefaults;
import inject.ScopeSettings;
import inject.ScopedInstance;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewRegistry;

import accessibility.ViewCommand;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.LevelMapping;
import measurement.LogChannel;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.Tracker;

import compat.KindHolder;
import compat.WebViewFactory;

import results.ResultSupport;

import outcome.Failure;

import paging.PagerController;

import net.BodyReader;
import net.ContentType;
import net.HttpBody;

import io.ByteSource;

import android.app.Application;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;

import support.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import support.ViewPager2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.gson.JsonIOException;

import ads.AdDispatcher;

import tasks.CompletionSource;
import tasks.Continuation;
import tasks.SuccessListener;
import tasks.Task;

import fontprovider.ProviderQuery;

import events.EventReceiver;

import boundary.BoundaryCasts;

import entry.EntryPointLookup;

import activity.BaseActivity;

import viewmodels.FactoryEntryPoint;
import viewmodels.RetainedComponentModel;

import jsonstream.JsonTokenReader;

import taskutil.TaskFactory;

import support.CompatHolder;

import layout.AnchoredLayoutParams;

import input.FrameworkInputContent;

import analytics.DefaultEventConnector;
import analytics.EventConnector;

import listeners.MeasurementEventListener;

import enums.EnumOrdinals;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import http.HttpException;

public final class TypedHolder implements BoundsCallback, ViewModelProvider.Factory, InsetsListener, ResponseCallback, BodyConverter, Continuation, ProviderQuery, InstanceSource, ContentInfoSource, ViewCommand, SuccessListener, EventReceiver, WebViewFactory {
    public static volatile TypedHolder instance;
    // Selects which role this holder plays.
    public final int kind;
    /**
     * Kept as Object so one field can carry any role's delegate. Each method casts it at the point
     * of use.
     */
    public Object target;
    /**
     * Kind 18 gets an empty EnumMap keyed by ConsentType for the consent methods. Any other kind
     * gets a HashSet, which snapshot() expects.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                target = new EnumMap(ConsentType.class);
                break;
            default:
                target = new HashSet();
                break;
        }
    }
    /**
     * Leaves target null. Of the switching methods, only the default branch of create() checks for
     * that and throws IllegalStateException.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }
    public TypedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public TypedHolder(ApplicationComponent target, ActivityRetainedComponent retained) {
        kind = 21;
        this.target = target;
    }
    /**
     * The engine argument is not stored. decodeJson() only needs the adapter.
     */
    public TypedHolder(JsonEngine engine, JsonAdapter target) {
        kind = 7;
        this.target = target;
    }
    /**
     * The platform returns null when no provider matches the URI. query() and close() both handle
     * that null.
     */
    public TypedHolder(Context context, Uri uri) {
        kind = 10;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    /**
     * Kind 4 holds the app's meta-data bundle for getSessionsEnabled().
     */
    public TypedHolder(Context context) {
        kind = 4;
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle contextScopedMetaData;
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA asks for meta-data. A missing bundle becomes Bundle.EMPTY, so
            // getSessionsEnabled() never sees null.
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            contextScopedMetaData = ai.metaData;
            if (contextScopedMetaData == null) {
                contextScopedMetaData = Bundle.EMPTY;
            }
        } catch (Throwable th) {
            // A failed lookup, for example PackageManager.NameNotFoundException, is rethrown
            // unchanged but unchecked, so this constructor declares no checked exception.
            throw sneakyThrow(th);
        }
        target = contextScopedMetaData;
    }
    public TypedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 27;
        // On API 25 and above the framework-backed holder is used, otherwise the compat holder.
        // Both take the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new FrameworkInputContent(contentUri, description, linkUri);
        } else {
            target = new CompatHolder(contentUri, description, linkUri, 18);
        }
    }
    public TypedHolder(ContentInfo contentInfo) {
        kind = 15;
        // Forces a NullPointerException here rather than in a later getter if contentInfo is null.
        contentInfo.getClass();
        target = contentInfo;
    }
    /**
     * Copies the entries into a fresh EnumMap, so later changes to the caller's map do not affect
     * this holder.
     */
    public TypedHolder(EnumMap map) {
        kind = 18;
        EnumMap copy = new EnumMap(ConsentType.class);
        target = copy;
        copy.putAll(map);
    }
    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webview));
    }
    @Override
    public Cursor query(Uri url, String[] strings, String[] strings2) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        } else {
            try {
                return client.query(url, strings, "query = ?", strings2, (String)null, (CancellationSignal)null);
            } catch (RemoteException ex) {
                Log.w("FontsProvider", "Unable to query the content provider", ex);
                return null;
            }
        }
    }
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }
    @Override
    public int getLeftInset(View view) {
        DecoratedLayoutParams params = (DecoratedLayoutParams)view.getLayoutParams();
        ((ChildLayoutManager)target).getClass();
        return view.getLeft() - ((DecoratedLayoutParams)view.getLayoutParams()).decorInsets.left - params.leftMargin;
    }
    @Override
    public int getRightInset(View view) {
        DecoratedLayoutParams params = (DecoratedLayoutParams)view.getLayoutParams();
        ((ChildLayoutManager)target).getClass();
        return view.getRight() + ((DecoratedLayoutParams)view.getLayoutParams()).decorInsets.right + params.rightMargin;
    }
    @Override
    public void onResponse(RequestCall call, ServerResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (response.raw.isSuccessful()) {
            AdDispatcher adDispatcher = (AdDispatcher)target;
            adDispatcher.dispatch(response.body);
        } else {
            AdDispatcher adDispatcher = (AdDispatcher)target;
            adDispatcher.dispatch(ResultSupport.failure(new HttpException(response)));
        }
    }
    @Override
    public void onFailure(RequestCall call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Failure adError = ResultSupport.failure(throwable);
        AdDispatcher adDispatcher = (AdDispatcher)target;
        adDispatcher.dispatch(adError);
    }
    @Override
    public int getScrollOffsetRange() {
        ChildLayoutManager carouselLayoutManager = (ChildLayoutManager)target;
        return carouselLayoutManager.width - carouselLayoutManager.getEndPadding();
    }
    @Override
    public View getChildAt(int index) {
        return ((ChildLayoutManager) target).getChildAt(index);
    }
    @Override
    public int getParentStart() {
        return ((ChildLayoutManager) target).getStartPadding();
    }
    @Override
    public Object create() {
        switch (kind) {
            case 11: {
                Application application = (Application) ((ApplicationHolder)target).application;
                return new ApplicationInstance(application);
            }
            case 12: {
                ScopeSettings settings = ScopeDefaults.settings;
                Checks.checkNotNull(settings);
                return new ScopedInstance((KindHolder) target, settings);
            }
            default: {
                DelegateSource delegate = (DelegateSource) target;
                if (delegate == null) {
                    throw new IllegalStateException();
                } else {
                    return delegate.create();
                }
            }
        }
    }
    @Override
    public ViewModel create(Class cls) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }
    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        KindHolder delegator = new KindHolder(3, false);
        delegator.value = extras;
        ApplicationComponent singleton = ((ApplicationComponent) (FactoryEntryPoint) EntryPointLookup.get((BaseActivity) target, FactoryEntryPoint.class)).self;
        ActivityRetainedComponent component = new ActivityRetainedComponent(singleton);
        return new RetainedComponentModel(component, delegator);
    }
    @Override
    public Object decodeJson(Object object) {
        switch (kind) {
            case 6: {
                HttpBody responseBody = (HttpBody)object;
                return Optional.ofNullable(((BodyConverter) target).decodeJson(responseBody));
            }
            default: {
                HttpBody responseBody = (HttpBody)object;
                BodyReader reader = responseBody.reader;
                // The reader is built once and stored on the body, so a second call on the same
                // body reuses it instead of re-reading the charset.
                if (reader == null) {
                    ByteSource source = responseBody.source();
                    ContentType contentType = responseBody.contentType();
                    Charset charset = StandardCharsets.UTF_8;
                    // Charset.forName throws IllegalArgumentException for an illegal or
                    // unsupported name. That is caught, so the charset falls back to UTF-8, as it
                    // does with no content type or no charset parameter. A header with charset
                    // ISO-8859-1 selects that charset.
                    if (contentType != null) {
                        try {
                            String charsetName = contentType.charset;
                            if (charsetName != null) {
                                charset = Charset.forName(charsetName);
                            }
                        } catch (IllegalArgumentException e) {
                        }
                    }
                    reader = new BodyReader(source, charset);
                    responseBody.reader = reader;
                }
                JsonTokenReader jsonReader = new JsonTokenReader(reader);
                // The adapter reads with this strictness setting.
                jsonReader.strictness = 2;
                Object value;
                try {
                    value = ((JsonAdapter)target).read(jsonReader);
                    // 10 marks the end of the document.
                    if (jsonReader.peekToken() != 10) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } finally {
                    responseBody.close();
                }
                return value;
            }
        }
    }
    @Override
    public Object then(Task task) {
        I1_2 client = (I1_2) target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).v.v;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = TaskFactory.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = TaskFactory.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((CompatHolder) client.w).request();
                }
            }
        }
        return task;
    }
    /**
     * Maps a numeric code onto a source. -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and every other value gives UNSET. The result replaces any earlier
     * entry for that type.
     */
    public void setConsentFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        switch (code) {
            case -30:
                source = ConsentSource.TCF;
                break;
            case -20:
                source = ConsentSource.API;
                break;
            case -10:
                source = ConsentSource.MANIFEST;
                break;
            case 0:
                source = ConsentSource.API;
                break;
            default:
                if (code != 30) {
                    source = ConsentSource.UNSET;
                } else {
                    source = ConsentSource.INITIALIZATION;
                }
                break;
        }
        ((EnumMap)target).put(type, source);
    }
    public void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap)target).put(type, source);
    }
    @Override
    public String toString() {
        switch (kind) {
            case 15:
                return "ContentInfoCompat{" + target + "}";
            case 18:
                // Prefix followed by one source code per consent type.
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    // Types never set read as UNSET. For example, with two types where only the
                    // first is TCF, the text is "1" then TCF's code then UNSET's code.
                    ConsentSource source = (ConsentSource)((EnumMap)target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }
    @Override
    public void onSuccess(Object object) {
        Void v = (Void) object;
        ((CompletionSource) ((TypedHolder)target).target).task.complete();
    }
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)target;
        if (!Objects.equals(coordinatorLayout.I, insets)) {
            coordinatorLayout.I = insets;
            boolean onInsetStatusBar = insets.getTopInset() > 0;
            coordinatorLayout.J = onInsetStatusBar;
            boolean flag = !onInsetStatusBar && coordinatorLayout.getBackground() == null;
            coordinatorLayout.setWillNotDraw(flag);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int count = coordinatorLayout.getChildCount();
                int index = 0;
                while (true) {
                    if (index >= count) {
                        break;
                    }
                    View child = coordinatorLayout.getChildAt(index);
                    WeakHashMap weakHashMap = ViewRegistry.registry;
                    AnchoredLayoutParams.Behavior behavior = ((AnchoredLayoutParams)child.getLayoutParams()).behavior;
                    // A child's behavior gets the insets first; once one consumes them, the rest get none.
                    if (child.getFitsSystemWindows() && behavior != null) {
                        insets = behavior.onApplyWindowInsets(coordinatorLayout, child, insets);
                        if (insets.impl.isConsumed()) {
                            break;
                        }
                    }
                    index++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }
    @Override
    public ClipData getClip2() {
        return ((ContentInfo)target).getClip();
    }
    @Override
    public int getFlags2() {
        return ((ContentInfo)target).getFlags();
    }
    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }
    @Override
    public boolean perform(View view) {
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((PagerController) target).pager;
        if (pager.M) {
            pager.b(previousItem);
        }
        return true;
    }
    /**
     * Valid only for holders whose target is the HashSet made by the int constructor.
     */
    public Set snapshot() {
        synchronized ((HashSet)target) {
            // The result is a read-only copy taken under this lock, so later changes do not show
            // through.
            return Collections.unmodifiableSet(new HashSet((HashSet)target));
        }
    }
    public Boolean getSessionsEnabled() {
        // Returns null rather than false when the key is absent, so unset and disabled stay
        // distinct. The Bundle.EMPTY fallback from the constructor therefore yields null.
        Bundle metaData = (Bundle) target;
        return metaData.containsKey("firebase_sessions_enabled") ? Boolean.valueOf(metaData.getBoolean("firebase_sessions_enabled"))
                : null;
    }
    public void addEventListener(MeasurementEventListener listener) {
        // A listener already present in analytics.e is only logged and returns, so it is never
        // wrapped or registered twice. The pair is added under the lock on e, but registration
        // runs after that lock is released.
        f0_2 analytics = (f0_2) target;
        analytics.getClass();
        d0_2 wrapper;
        synchronized (analytics.e) {
            int index = 0;
            while (index < analytics.e.size()) {
                if (listener.equals(((Pair)analytics.e.get(index)).first)) {
                    Log.w(analytics.a, "OnEventListener already registered.");
                    return;
                }
                index++;
            }
            wrapper = new d0_2(listener);
            analytics.e.add(new Pair(listener, wrapper));
        }
        // When field i is set, registration is tried directly. Any listed exception only logs and
        // falls through, so both a null i and a failed attempt hand the wrapper to analytics.f
        // instead.
        if (analytics.i != null) {
            try {
                analytics.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(analytics.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        analytics.f(new n0_2(analytics, wrapper));
    }
    @Override
    public void logAdImpression(Bundle bundle) {
        // The target must really be a DefaultEventConnector even though it is typed as the
        // interface, or the cast throws ClassCastException.
        EventConnector connector = (EventConnector) target;
        ((DefaultEventConnector)connector).logEvent("clx", "_ae", bundle);
    }
    public Tracker getTracker() {
        // The tracker is passed through checkReady before being returned, so callers get it only
        // after that check.
        Tracker tracker = MeasurementService.getInstance((Service) target, null, null).tracker;
        MeasurementService.checkReady(tracker);
        return tracker;
    }
    public void logEvent(int level, String message, List args, boolean primary, boolean secondary) {
        // The level is turned into an ordinal and looked up in LevelMapping.branches, and the
        // branch picks the channel. In branches 2 and 3, primary wins over secondary when both are
        // true.
        final int branch = LevelMapping.branches[EnumOrdinals.ordinal(level)];
        MeasurementHost host = (MeasurementHost) target;
        LogChannel channel;
        switch (branch) {
            case 1:
                channel = host.getLog().levelOne;
                break;
            case 2:
                if (primary) {
                    channel = host.getLog().levelTwoPrimary;
                    break;
                } else {
                    if (secondary) {
                        channel = host.getLog().levelTwoSecondary;
                        break;
                    } else {
                        channel = host.getLog().levelTwo;
                        break;
                    }
                }
            case 3:
                if (primary) {
                    channel = host.getLog().levelThreePrimary;
                     break;
                } else {
                    if (secondary) {
                        channel = host.getLog().levelThreeSecondary;
                         break;
                    } else {
                        channel = host.getLog().levelThree;
                         break;
                    }
                }
            case 4:
                channel = host.getLog().levelFour;
                break;
            default:
                channel = host.getLog().levelDefault;
                 break;
        }
        // One to three arguments go to the matching overload. Note that the three-argument form
        // takes the message first. With zero or more than three arguments only the message is
        // logged and the arguments are dropped.
        int count = args.size();
        switch (count) {
            case 1:
                channel.logOne(args.get(0), message);
                return;
            case 2:
                channel.logTwo(args.get(0), args.get(1), message);
                return;
            case 3:
                channel.logThree(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.log(message);
        }
    }
    @Override
    public ViewModel create(KClass cls, CreationExtras extras) {
        return FactoryDefaults.create(this, cls, extras);
    }
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
