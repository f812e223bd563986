/*
 * Runs one of several deferred jobs selected by kind, using two stored objects, owner and payload,
 * whose types depend on the kind. Kind 0 finishes the emoji grid on the UI thread with the items
 * built by DeferredAction kind 0. Kinds 1 to 3 queue, cache or report request signals, kind 5 runs
 * a task under an optional strict network policy, and kind 6 hands committed content to the meme
 * editor. Kind 7 and the default branch complete a client connection and a sign-in, and coordinate
 * through the v, y and z fields of the same api manager object.
 */
package app.sticker;

import A2.M_2;
import A2.z_2;

import V3.v_2;

import app.meme.ui.MultiTypeAdapter;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Cq;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.zk;
import com.google.android.gms.internal.ads.zzavb;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.views.RichContentEditText;

import decoration.GridSpacingDecoration;

import e2.r_2;

import app.meme.EditMemeCallbacks;
import editor.EditorTask;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import editor.EditorListener;

import o.a0_2;

import o2.p_2;
import o2.q_2;
import o2.s_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DensityUtils;

import z2.t_2;

public final class DispatchTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object payload;
    /**
     * owner and payload hold different types per kind; the first constructor takes payload first,
     * the second takes owner first plus an unused flag, so argument order matters when creating
     * one.
     */
    public final Object owner;

    public /* synthetic */ DispatchTask(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    public DispatchTask(Object owner, Object payload, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Used by kind 2 to store a request signal in a preference store under the request id; nothing
     * is written when the id is empty, when b() on the cache returns true, or when the signal's
     * content c is empty.
     */
    private final void persistSignal() {
        q_2 signalRequest = (q_2) this.owner;
        p_2 createRequestSignal = (p_2) this.payload;
        o2.k_2 signalCache = signalRequest.v;
        String requestId = signalRequest.x;
        signalCache.getClass();
        if (!TextUtils.isEmpty(requestId)) {
            if (signalCache.b()) {
                return;
            }
            // Stays null on the normal path; it is set to an empty string only to mark that
            // nothing should be cached.
            String stringToWrite = null;
            JSONObject json = new JSONObject();
            try {
                JSONObject signalJson = new JSONObject();
                signalJson.put("params", createRequestSignal.a);
                signalJson.put("signal_dictionary", e2.q_2.f.a.f(createRequestSignal.f));
                json.put("sr", signalJson);
                String encodedData = createRequestSignal.c;
                if (TextUtils.isEmpty(encodedData)) {
                    // Without a content signal nothing is cached
                    stringToWrite = "";
                } else {
                    // Flag value 10 is Base64.URL_SAFE plus Base64.NO_WRAP, so the encoded value
                    // is a single line without the + and / characters.
                    json.put("rs", Base64.encodeToString(o2.k_2.a(encodedData).getBytes(StandardCharsets.UTF_8), 10));
                    d2.i.B.j.getClass();
                    json.put("ts_ms", System.currentTimeMillis());
                }
            } catch (JSONException e) {
                d2.i.B.g.i("DiskCachingManager.createStringToWrite", e);
            }
            if (stringToWrite == null) {
                stringToWrite = json.toString();
            }
            if (TextUtils.isEmpty(stringToWrite)) {
                return;
            }
            s_2 prefStore = signalCache.b;
            // h is called before taking the lock on d; commit writes the value synchronously
            // before the lock is released.
            prefStore.h();
            synchronized (prefStore.d) {
                prefStore.b.putString(requestId, stringToWrite).commit();
            }
        }
    }

    @Override
    public final void run() {
        // accountAccessor is set only in the default branch; i is used as a 0/1 success flag by
        // kind 7 and the default branch.
        A2.j_2 accountAccessor = null;
        int i = 0;
        switch (this.kind) {
            case 0: {
                DeferredAction deferredAction = (DeferredAction) this.payload;
                // Does nothing when v() returns null; the same v() later supplies the adapter's
                // context.
                if (((EmojiFragment) deferredAction.target).v() != null) {
                    int itemSpacing = DensityUtils.dpToPx(20);
                    EmojiFragment emojiFragment = (EmojiFragment) deferredAction.target;
                    int halfCellSize = (int) emojiFragment.y().getDimension(R.dimen.emoji_half_cell);
                    // Columns are the list width divided by a full cell, twice the half-cell size,
                    // with a minimum of 1; e.g. width 1080 px and half cell 45 px give 1080 / 90 =
                    // 12 columns, while an unmeasured width of 0 gives 1.
                    int columnCount = emojiFragment.emojiList.getWidth() / (halfCellSize * 2);
                    if (columnCount <= 0) {
                        columnCount = 1;
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(emojiFragment.emojiList.getContext(), columnCount);
                    emojiFragment.emojiList.setLayoutManager(gridLayoutManager);
                    RecyclerView emojiList = emojiFragment.emojiList;
                    GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration();
                    gridSpacingDecoration.spanCount = columnCount;
                    gridSpacingDecoration.spacing = itemSpacing;
                    // The decoration and the adapter are given the same list from DeferredAction,
                    // so the spacing rules see the same items, headers included, that the adapter
                    // shows.
                    gridSpacingDecoration.items = (ArrayList) this.owner;
                    emojiList.addItemDecoration(gridSpacingDecoration);
                    Context context = emojiFragment.v();
                    MultiTypeAdapter adapter = new MultiTypeAdapter(gridSpacingDecoration.items, emojiList, context, emojiFragment);
                    emojiFragment.emojiList.setAdapter(adapter);
                    return;
                }
                return;
            }
            case 1: {
                o2.i adManager = (o2.i) this.owner;
                Objects.requireNonNull(adManager);
                zk[] signals = (zk[]) this.payload;
                // Only the first element of the array is used, and a null one is ignored.
                zk signal = signals[0];
                if (signal != null) {
                    kw wrappedSignal = Fs.j0(signal);
                    Jq jq = adManager.A;
                    synchronized (jq) {
                        // addFirst under the queue's lock puts the newest signal at the front.
                        jq.a.addFirst(wrappedSignal);
                    }
                    return;
                }
                return;
            }
            case 2: {
                persistSignal();
                return;
            }
            case 3: {
                o2.a_2 clickSignalBridge = (o2.a_2) this.owner;
                Objects.requireNonNull(clickSignalBridge);
                Uri rawUri = Uri.parse((String) this.payload);
                try {
                    o7 o7Var = s7.Cb;
                    Cq signalAppender = clickSignalBridge.d;
                    // The appender d is used only when the flag read through r_2 is true and d
                    // exists; otherwise c appends the signal.
                    if (((Boolean) r_2.d.c.a(o7Var)).booleanValue() && signalAppender != null) {
                        rawUri = signalAppender.a(rawUri, clickSignalBridge.a, clickSignalBridge.b, null);
                    } else {
                        rawUri = clickSignalBridge.c.a(rawUri, clickSignalBridge.a, clickSignalBridge.b, null);
                    }
                } catch (zzavb e) {
                    i2.j_2.e("Failed to append the click signal to URL: ", e);
                    d2.i.B.g.i("TaggingLibraryJsInterface.recordClick", e);
                }
                String uri = rawUri.toString();
                clickSignalBridge.i_2.b(uri, null, null);
                return;
            }
            case 4: {
                ((r.f_2) this.payload).w.d((Bundle) this.owner);
                return;
            }
            case 5: {
                r1.b_2 customThreadFactory = (r1.b_2) this.payload;
                // With d set, any network access on this thread ends the process through the
                // strict mode penalty.
                if (customThreadFactory.d) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.owner).run();
                    return;
                } catch (Throwable th) {
                    customThreadFactory.c.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            }
            case 6: {
                v4.c_2 commitRequest = (v4.c_2) this.owner;
                ((U.h_2) commitRequest.w).f();
                EditorListener listener = ((RichContentEditText) ((a0_2) this.payload).v).contentListener;
                U.h_2 contentInfo = (U.h_2) commitRequest.w;
                Uri contentUri = contentInfo.e();
                ClipDescription description = contentInfo.getDescription();
                EditMemeCallbacks callbacks = (EditMemeCallbacks) listener;
                Objects.requireNonNull(callbacks);
                // Only content with at least one mime type is loaded; the loading message is shown
                // first, and EditorTask kind 4 then works with the uri on a new thread.
                if (description.getMimeTypeCount() > 0) {
                    EditMemeActivity activity = callbacks.activity;
                    activity.showMessage(activity.getString(R.string.loading));
                    new Thread(new EditorTask(callbacks, 4, contentUri)).start();
                }
                contentInfo.g();
                return;
            }
            case 7: {
                v_2 googleApiManager = (v_2) this.payload;
                // The connection is looked up by the key x; if none is registered, the result is
                // dropped.
                z2.l_2 apiConnection = (z2.l_2) ((z2.d_2) googleApiManager.A).E.get((z2.a_2) googleApiManager.x);
                if (apiConnection != null) {
                    x2.b_2 connectionResult = (x2.b_2) this.owner;
                    // Result code 0 sets i to 1 and takes the connect path; any other code is
                    // passed straight to the connection's l.
                    if (connectionResult.w == 0) {
                        i = 1;
                    }
                    if (i != 0) {
                        // v marks that this path was taken; the default branch reads it to decide
                        // whether to call l itself.
                        googleApiManager.v = true;
                        y2.c_2 client = (y2.c_2) googleApiManager.w;
                        // When k() is false, l gets a null accessor and the scopes from b(), and a
                        // SecurityException disconnects the client and reports code 10; when k()
                        // is true, l runs only once an accessor is stored in y, otherwise the
                        // default branch calls it later.
                        if (!client.k()) {
                            try {
                                client.l(null, client.b());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.c("Failed to get service from broker.");
                                apiConnection.l(new x2.b_2(10), null);
                            }
                        } else if (googleApiManager.v && googleApiManager.y != null) {
                            client.l((A2.j_2) googleApiManager.y, (Set) googleApiManager.z);
                        }
                    } else {
                        apiConnection.l(connectionResult, null);
                    }
                    return;
                }
                return;
            }
            default: {
                // Handles a sign-in response for the coordinator held in payload; B.i() is called
                // on each path once the response has been unpacked.
                S2.e_2 signInResponse = (S2.e_2) this.owner;
                x2.b_2 connectionResult = signInResponse.w;
                if (connectionResult.w == 0) {
                    i = 1;
                }
                t_2 signInCoordinator = (t_2) this.payload;
                if (i != 0) {
                    A2.s_2 resolveAccountResponse = signInResponse.x;
                    z_2.h(resolveAccountResponse);
                    x2.b_2 resolveResult = resolveAccountResponse.x;
                    // A successful sign-in whose account resolution failed is logged and reported
                    // with the resolve result instead.
                    if (resolveResult.w != 0) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolveResult)), new Exception());
                        signInCoordinator.C.d(resolveResult);
                        signInCoordinator.B.i();
                        return;
                    }
                    v_2 apiManager = signInCoordinator.C;
                    IBinder iBinder = resolveAccountResponse.w;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        // A local interface from the binder is used as it is; otherwise the binder
                        // is wrapped in M_2 with the same descriptor.
                        accountAccessor = queryLocalInterface instanceof A2.j_2 ? (A2.j_2) queryLocalInterface : new M_2(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    apiManager.getClass();
                    // y and z are stored here and l is called only if v is already true; otherwise
                    // kind 7 calls l with the stored y once it sets v and k() is true.
                    if (accountAccessor != null && signInCoordinator.z != null) {
                        apiManager.y = accountAccessor;
                        apiManager.z = signInCoordinator.z;
                        if (apiManager.v) {
                            ((y2.c_2) apiManager.w).l(accountAccessor, (Set) apiManager.z);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or a missing z is reported to the api manager with
                        // code 4.
                        apiManager.d(new x2.b_2(4));
                    }
                } else {
                    signInCoordinator.C.d(connectionResult);
                }
                signInCoordinator.B.i();
                return;
            }
        }
    }
}
