/*
 * Provides the base for meme screens: a shared progress dialog, helpers that hand UI work to the
 * main thread, and a portrait lock. The system-bar and window-insets handling runs only when the
 * device reports API level 35. On that level, onCreate picks a system-bar setup and applies it to
 * the window. Both setContentView overloads also attach an InsetsListener to the view that hosts
 * the layout. onDestroy dismisses progressDialog if one was set, so a dialog still open when the
 * activity is destroyed is closed with it.
 */
package app.meme;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import base.ComponentActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ProgressDialog;
import edgetoedge.Api23Setup;
import edgetoedge.Api26Setup;
import edgetoedge.Api29Setup;
import edgetoedge.BarStyle;
import edgetoedge.BaseSetup;
import edgetoedge.DarkModeCheck;
import edgetoedge.SystemBars;
import edgetoedge.SystemBarsSetup;
import listeners.InsetsListener;
import room.MessageTask;
import tasks.ActivityTask;
import viewcompat.ViewCompatState;
import viewcompat.WindowInsetsHelper;

import java.util.WeakHashMap;

public abstract class BaseMemeActivity extends ComponentActivityHelper {
    /**
     * Stays null until a subclass or caller assigns it, and onDestroy checks for null before
     * dismissing it.
     */
    public ProgressDialog progressDialog;

    /**
     * Posts an ActivityTask built with code 1 through runOnUiThread. The worker runnables in this
     * package call it after saving a bitmap, so the dialog work reaches the UI thread whatever
     * thread calls this.
     */
    public final void dismissProgress() {
        runOnUiThread(new ActivityTask(this, 1));
    }

    /**
     * A null message fails the Intrinsics check and throws before anything is posted. Otherwise a
     * MessageTask with code 6 carries the text to the UI thread.
     */
    public final void showMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        runOnUiThread(new MessageTask(this, 6, str));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // system bar setup only on API 35
        if (Build.VERSION.SDK_INT == 35) {
            DarkModeCheck darkModeCheck = DarkModeCheck.INSTANCE;
            BarStyle barStyle = new BarStyle();
            BaseSetup currentSetup = SystemBars.setup;
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            Resources resources = decorView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
            darkModeCheck.check(resources);
            Resources resources2 = decorView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
            darkModeCheck.check(resources2);
            SystemBarsSetup setup = SystemBars.setup;
            // SystemBars.setup is read again here, after currentSetup. Inside this block SDK_INT
            // is always 35, so when nothing is stored the first test (>= 29) picks Api29Setup.
            if (setup == null) {
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 29) {
                    setup = new Api29Setup();
                } else if (i2 >= 26) {
                    setup = new Api26Setup();
                } else if (i2 >= 23) {
                    setup = new Api23Setup();
                } else {
                    BaseSetup baseSetup = new BaseSetup();
                    setup = baseSetup;
                    SystemBars.setup = baseSetup;
                }
            }
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            setup.apply(barStyle, barStyle, window, decorView, false, false);
        }
        // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. This runs on every API level,
        // outside the level-35 block.
        setRequestedOrientation(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (Build.VERSION.SDK_INT == 35) {
            // android.R.id.content is the frame the inflated layout is placed in, so the listener
            // is set on that frame rather than on the layout's own root. A missing view fails the
            // Intrinsics check.
            View findViewById = findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            InsetsListener insetsListener = new InsetsListener(25);
            WeakHashMap viewMap = ViewCompatState.viewMap;
            WindowInsetsHelper.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        }
    }

    @Override
    public void setContentView(View view) {
        // Unlike the int overload, this one is not final, so subclasses can override it. It sets
        // the insets listener on the supplied view itself.
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        if (Build.VERSION.SDK_INT == 35) {
            InsetsListener insetsListener = new InsetsListener(25);
            WeakHashMap viewMap = ViewCompatState.viewMap;
            WindowInsetsHelper.setOnApplyWindowInsetsListener(view, insetsListener);
        }
    }
}
