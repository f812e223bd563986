/*
 * Runs one of several small deferred jobs, chosen by the integer kind given to the constructor, on
 * the stored target object. run casts target to the type that kind expects, so target and kind
 * must match or the cast fails. Kind 0 runs on the background thread that EmojiFragment starts: it
 * builds the emoji item list from assets and posts DispatchTask kind 0 to the list view to finish
 * the setup on the UI thread. Kind 10 registers and refreshes font files on disk, kind 13 starts a
 * chain of asynchronous tasks, and most other kinds invalidate, dismiss or refresh a single view
 * or client.
 */
package app.sticker;

import T2.o_2;

import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import widget.SearchView$SearchAutoComplete;
import widget.Toolbar;

import com.google.android.gms.internal.ads.Zc;
import app.textfield.TextInputLayout;
import com.valmenix.maker.my.collage.CollageView;
import com.warkiz.widget.IndicatorSeekBar;

import app.theme.ThemeResources;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import app.bridge.J_2;

import model.StickerItem;

import o.a0_2;
import o.v0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import z2.t_2;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch of run; values 0 to 16 have their own case, and any other value,
     * including the 17 set by the second constructor, reaches the default branch.
     */
    public final /* synthetic */ int kind;
    /**
     * The object the chosen branch acts on; its runtime type must be the one that branch casts it
     * to.
     */
    public final Object target;

    public /* synthetic */ DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                EmojiFragment emojiFragment = (EmojiFragment) obj;
                Objects.requireNonNull(emojiFragment);
                // The whole list is built here before it is posted, so the UI-side task always
                // receives a finished list, possibly empty.
                ArrayList items = new ArrayList();
                JSONArray categories = null;
                try {
                    // Any failure to open, read or parse the index is only logged and leaves
                    // categories null, in which case an empty list is still posted below.
                    InputStream stream = emojiFragment.v().getAssets().open("emoji/info.json");
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    stream.close();
                    String json = new String(bytes, StandardCharsets.UTF_8);
                    categories = new JSONArray(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (categories != null) {
                    try {
                        // Each category adds one header item followed by one item per file in its
                        // asset folder; e.g. relativePath "emoji/a" holding x.png gives assetPath
                        // "emoji/a/x.png" and the uri under the asset prefix with that path.
                        for (int index = 0; index < categories.length(); index++) {
                            JSONObject category = categories.getJSONObject(index);
                            String name = category.getString("name");
                            String relativePath = category.getString("relativePath");
                            StickerItem headerItem = new StickerItem();
                            headerItem.title = name;
                            headerItem.isHeader = true;
                            headerItem.uri = null;
                            items.add(headerItem);
                            for (String fileName : emojiFragment.v().getAssets().list(relativePath)) {
                                String path = relativePath + "/" + fileName;
                                Uri uri = Uri.parse("file:///android_asset/" + path);
                                StickerItem emojiItem = new StickerItem();
                                emojiItem.uri = uri;
                                emojiItem.assetPath = path;
                                emojiItem.isHeader = false;
                                emojiItem.title = null;
                                items.add(emojiItem);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // post runs DispatchTask kind 0 on the view's UI thread with this task as payload
                // and the list as owner.
                emojiFragment.emojiList.post(new DispatchTask(this, 0, items));
                return;
            }
            case 1: {
                j.e_2 drawable = (j.e_2) obj;
                // a(true) is applied first, and invalidateSelf then asks for a redraw after that
                // change.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            }
            case 2: {
                k0.e_2 transition = (k0.e_2) obj;
                transition.w.endViewTransition(transition.x);
                transition.y.d();
                return;
            }
            case 3: {
                k0.k_2 dialogFragment = (k0.k_2) obj;
                dialogFragment.u0.onDismiss(dialogFragment.C0);
                return;
            }
            case 4: {
                ((J_2) obj).x(true);
                return;
            }
            case 5: {
                ((CollageView) obj).invalidate();
                return;
            }
            case 6: {
                v0_2 view = (v0_2) obj;
                // G is cleared before drawableStateChanged so the state refresh runs with it
                // unset.
                view.G = null;
                view.drawableStateChanged();
                return;
            }
            case 7: {
                SearchView$SearchAutoComplete searchAutoComplete = (SearchView$SearchAutoComplete) obj;
                // The keyboard is requested only while flag A is set, and A is cleared afterwards,
                // so later runs do nothing until A is set again.
                if (searchAutoComplete.A) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.A = false;
                    return;
                }
                return;
            }
            case 8: {
                ((Toolbar) obj).v();
                return;
            }
            case 9: {
                Zc zc = (Zc) obj;
                // Blocks in remove until a reference is enqueued and passes each one to e; the
                // loop has no break, and an interrupt is caught, the thread's interrupt flag
                // restored, and the loop continues.
                for (;;) {
                    try {
                        zc.e((o1.a_2) ((ReferenceQueue) zc.y).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 10: {
                // Registers fonts already on disk and downloads missing ones, then
                // downloads again every font whose size differs from the server's
                A2.f_2 themeResources = (A2.f_2) obj;
                // tertiary maps each font key to its file name inside fontDir; secondary collects
                // only the keys whose file exists.
                for (Map.Entry entry : ((LinkedHashMap<?, ?>) themeResources.tertiary).entrySet()) {
                    File file = new File((File) themeResources.fontDir, (String) entry.getValue());
                    if (file.exists()) {
                        ((LinkedHashMap) themeResources.secondary).put((String) entry.getKey(), (String) entry.getValue());
                    } else {
                        try {
                            System.currentTimeMillis();
                            ThemeResources.downloadFont(file, (String) entry.getValue());
                            System.currentTimeMillis();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The file is checked again because a failed download is only logged; a
                        // font is registered only if its file exists after the attempt.
                        if (file.exists()) {
                            ((LinkedHashMap) themeResources.secondary).put((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    // provider is rebuilt after each entry, in the map's insertion order, so it
                    // always lists the fonts available so far.
                    themeResources.provider = new ArrayList(((LinkedHashMap) themeResources.secondary).keySet());
                }
                // Second pass, run after every missing font was tried: for each file on disk it
                // connects to the same file name on the server and compares the reported length
                // with the local size.
                for (Map.Entry entry2 : ((LinkedHashMap<?, ?>) themeResources.tertiary).entrySet()) {
                    try {
                        File file2 = new File((File) themeResources.fontDir, (String) entry2.getValue());
                        if (file2.exists()) {
                            URLConnection openConnection = new URL("https://assets.example/static/fonts/" + ((String) entry2.getValue())).openConnection();
                            openConnection.connect();
                            int contentLength = openConnection.getContentLength();
                            // On a mismatch the local copy is deleted and downloaded again; when
                            // the server sends no length, getContentLength returns -1, which
                            // differs from any file size, so that font is downloaded again too.
                            if (contentLength != file2.length()) {
                                file2.delete();
                                ThemeResources.downloadFont(file2, (String) entry2.getValue());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 11: {
                ((IndicatorSeekBar) obj).requestLayout();
                return;
            }
            case 12: {
                View view = ((TextInputLayout) obj).x.B;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 13: {
                x4.j_2 realtimeClient = (x4.j_2) obj;
                // Nothing happens unless a() returns true.
                if (realtimeClient.a()) {
                    x4.g_2 backoffMetadata = realtimeClient.o.b();
                    Objects.requireNonNull(realtimeClient.n);
                    Date date = new Date(System.currentTimeMillis());
                    // While the current time is still before the backoff time b, h is called
                    // instead and no tasks are started.
                    if (date.before(backoffMetadata.b)) {
                        realtimeClient.h();
                        return;
                    }
                    p4.c_2 installations = (p4.c_2) realtimeClient.i;
                    o_2 idTask = installations.f();
                    o_2 tokenTask = installations.d();
                    // The tasks from f and d go to L together; the continuation built from both
                    // runs on the scheduled executor f, and a second callback holding
                    // connectionTask is attached on that same executor to the task L returns for
                    // it.
                    o_2 bothTasks = H3.a_2.L(idTask, tokenTask);
                    S1.b_2 continuation = new S1.b_2(realtimeClient, idTask, tokenTask, 7);
                    ScheduledExecutorService scheduledExecutorService = realtimeClient.f;
                    o_2 connectionTask = bothTasks.f(scheduledExecutorService, continuation);
                    o_2 completedTask = H3.a_2.L(connectionTask);
                    completedTask.e(scheduledExecutorService, new E4.a_2(realtimeClient, 12, connectionTask));
                    return;
                }
                return;
            }
            case 14: {
                ((z2.l_2) obj).e();
                return;
            }
            case 15: {
                y2.c_2 client = ((z2.l_2) ((a0_2) obj).v).w;
                // The message is the client's class name followed by the fixed sign-out text.
                client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 16:
                ((t_2) obj).C.d(new x2.b_2(4));
                return;
            default:
                throw null;
        }
    }

    /**
     * Sets kind 17 and stores only a_2Var as target; source is not kept.
     */
    public DeferredAction(z2.j_2 source, A1.a_2 a_2Var) {
        this.kind = 17;
        this.target = a_2Var;
    }
}
