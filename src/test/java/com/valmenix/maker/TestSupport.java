/*
 * Helpers shared by the Robolectric tests: starting the local backend, running the main looper
 * until a condition holds, doing a pull-to-refresh, and laying out and capturing an activity at
 * 1080 x 1920. Tests call startBackend before building an activity. waitFor is what lets the
 * results of background threads reach the UI.
 */
package com.valmenix.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Shared by the Robolectric tests: the backend stand-in, waiting for background work, screenshots. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the backend stand-in on 127.0.0.1 and points the app's hosts at it. Call it before each test: it
     * also makes FileProvider forget the roots it keeps statically, as each test has its own data folder.
     */
    public static String startBackend() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        try {
            return BackendServer.start();
        } catch (IOException e) {
            // An IOException from starting the server is rethrown unchecked, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background threads run meanwhile). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle runs every task queued on the main looper, which delivers whatever background
            // threads posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline on each pass, so a condition met on the
            // last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // SystemClock.sleep advances Robolectric's clock so delayed main-thread tasks come
            // due, while Thread.sleep gives background threads real time to run.
            SystemClock.sleep(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Pulls the list down as a finger would: the indicator shows and the layout calls its listener. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        // Setting refreshing from code shows the indicator but does not call the listener, so the
        // listener is read from the private mListener field and called directly.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Lays the activity out at phone size (1080 x 1920). */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        // EXACTLY specs force the root to the full size, whatever its layout params ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Lays the activity out at phone size, draws it and writes target/NAME.png. */
    public static Bitmap screenshot(Activity activity, String name) throws IOException {
        View root = layout(activity);
        // ARGB_8888 keeps alpha and full colour for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder comes from the maker.screenshots system property, and is target when that is
        // unset.
        File out = new File(System.getProperty("maker.screenshots", "target"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return bitmap;
    }
}
