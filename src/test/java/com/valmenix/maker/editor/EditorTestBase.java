/*
 * Shared helpers for Robolectric tests of the meme editor. They write PNG files into the app's
 * cache directory, launch EditMemeActivity on one, and then drive it with clicks, one- and
 * two-finger touch events, slider moves and activity results. Every helper that dispatches input
 * ends by idling the main looper, so handlers, layout and redraws have run before a test asserts.
 * The backend is started before every test, and open() waits until the base bitmap is loaded, the
 * progress dialog is gone and the motion view has a width, so the touch helpers always have a
 * sized target.
 */
package com.valmenix.maker.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.EditMemeActivity;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Helpers of the editor tests: an image file, the editor opened on it, clicks, touches, sliders. */
abstract class EditorTestBase {
    /**
     * Robolectric's application context; the cache files and the editor's intent are built against
     * it.
     */
    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Runs before each test of every subclass, so the editor always works against a started
     * backend.
     */
    @Before
    public void backend() {
        TestSupport.startBackend();
    }

    /** A w x h PNG of one colour in the cache dir. */
    static File image(String name, int w, int h, int color) throws IOException {
        return image(name, w, h, color, color);
    }

    /** A w x h PNG in the cache dir, its left half in one colour and its right half in another. */
    static File image(String name, int w, int h, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The whole bitmap is filled with the right colour first, then drawing is clipped to the
        // left half and that half repainted; for w = 400 the clip covers x 0 to 200, so columns
        // 200 to 399 keep the right colour, and with left equal to right the image is uniform.
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, w / 2, h);
        canvas.drawColor(left);
        // The name is used as given, so a second call with the same name overwrites the earlier
        // file.
        File file = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the pixel colours are stored
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned; open()
     * passes -1 as the meme id.
     */
    static ActivityController<EditMemeActivity> launch(Uri uri, int memeId) {
        Intent intent = new Intent(context(), EditMemeActivity.class);
        intent.putExtra("image_uri", uri);
        intent.putExtra("meme_id", memeId);
        return Robolectric.buildActivity(EditMemeActivity.class, intent).setup();
    }

    /** The editor opened as EditMemeActivity.start does, on a 400x300 white image, once the image shows. */
    static EditMemeActivity open() throws IOException {
        EditMemeActivity activity = launch(Uri.fromFile(image("base.png", 400, 300, Color.WHITE)), -1).get();
        // The three conditions together mean the image has been decoded, the loading dialog is
        // closed and the motion view is laid out, so touch coordinates land on a sized view.
        TestSupport.waitFor("base image", () -> activity.memeView.getBitmapView().getBitmap() != null
                && !activity.progressDialog.isShowing() && activity.motionView.getWidth() > 0);
        return activity;
    }

    static void idle() {
        // Runs the tasks already queued on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the screen once, as a device frame would (layers place their handles when drawn). */
    static void frame(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The off-screen bitmap has the decor view's size, so the window must already be laid out:
        // createBitmap throws on a zero width or height.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Clicks the palette row at position once the list shows it. */
    static void clickRow(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout, so the holder can be null at first; the
        // wait keeps performClick off a row that does not exist yet.
        TestSupport.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Sends one single-pointer event at view-local coordinates, with the current uptime as both
     * down time and event time; before each ACTION_DOWN the paused looper clock advances 100 ms,
     * so consecutive gestures get distinct times.
     */
    static void touch(View view, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        long now = SystemClock.uptimeMillis();
        // Meta state 0: no modifier keys are held.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        // One move at the midpoint before the final position gives the view two move steps; a drag
        // from (0, 0) to (100, 40) passes through (50, 20).
        touch(view, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        idle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** Two fingers, the second at (x1, y1); action is a masked action for pointer 1, or a move. */
    static void pinch(View view, int action, float x0, float y0, float x1, float y1) {
        // Pointer 1 is the second finger; the properties and coords arrays must line up index for
        // index with the pointer count of 2 given to obtain.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        coords[0].pressure = coords[1].pressure = 1;
        long now = SystemClock.uptimeMillis();
        // Pointer actions carry the index of the pointer they concern in the bits above
        // ACTION_POINTER_INDEX_SHIFT (8), so OR-ing 1 << 8 turns ACTION_POINTER_DOWN (5) into
        // 0x105 for pointer 1; a move concerns all pointers and is sent unmasked.
        int fullAction = action == MotionEvent.ACTION_MOVE ? action : action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // Two pointers, no meta or button state, precision 1 on both axes, and device id, edge
        // flags, source and flags all 0.
        MotionEvent event = MotionEvent.obtain(now, now, fullAction, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Moves the slider's thumb to value as a finger would. */
    static void seek(IndicatorSeekBar bar, float value) {
        // The track is taken to run from 8 dp inside the left padding to 8 dp inside the right
        // padding, converted to pixels by the display density; the value's fraction of min to max
        // is mapped linearly onto it, so with min 0, max 100 and a 200 px span, 25 lands at start
        // + 50.
        float thumb = 8 * bar.getResources().getDisplayMetrics().density;
        float start = bar.getPaddingLeft() + thumb;
        float end = bar.getWidth() - bar.getPaddingRight() - thumb;
        float x = start + (value - bar.getMin()) / (bar.getMax() - bar.getMin()) * (end - start);
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        idle();
        // Checks the tap landed where intended: progress must equal the value rounded to an
        // integer, so 12.6 expects 13.
        assertEquals(Math.round(value), bar.getProgress());
    }

    /** Answers the activity the last one it started for a result with resultCode and data. */
    static Intent answer(Activity activity, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the intent from the shadow's queue;
        // receiveResult then delivers the result as if that activity had finished, and the intent
        // is returned so the caller can check what was started.
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, resultCode, data);
        idle();
        return started;
    }
}
