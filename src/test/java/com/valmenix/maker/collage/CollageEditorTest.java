/*
 * Robolectric tests that drive the collage editor through touches, dialog clicks and activity
 * results, with native graphics so drawn pixels can be read back. Each test opens
 * CollageMemeActivity with a template icon and waits until the frame is set and the view's image
 * matrix is no longer identity. From then on points are given in collage coordinates and mapped to
 * view pixels by toView. Meme, gallery and camera picks are answered with small single-colour
 * image files, so an assertion can recognise a cell's image by its width or colour.
 */
package com.valmenix.maker.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.dialog.ColorPickerDialog;
import app.drawing.ImageItem;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;
import com.valmenix.maker.my.collage.CollageLayer;
import com.valmenix.maker.my.collage.CollageView;

import helpers.CollageModels;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-10 of the collage editor, driven through CollageMemeActivity's own views, then a few fault checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {
    /**
     * Rebuilt by open in every test.
     */
    private CollageMemeActivity activity;
    /**
     * entities holds one entry per template cell, in template order; each has a content layer and
     * a sticker that is null while the cell is empty.
     */
    private CollageView view;

    /**
     * Runs before each test, so every activity talks to a freshly started server.
     */
    @Before
    public void backend() {
        TestSupport.startBackend();
    }

    private void open(String icon) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CollageMemeActivity.class);
        // With no icon the intent carries no template name at all.
        if (icon != null) {
            intent.putExtra("collage_model_icon", icon);
        }
        activity = Robolectric.buildActivity(CollageMemeActivity.class, intent).setup().get();
        view = activity.collageView;
        // A non-identity matrix shows the view has fitted the frame to its size; toView gives
        // wrong points before that.
        TestSupport.waitFor("the collage model", () -> view.getCollageFrame() != null && !view.imageMatrix.isIdentity());
    }

    private float[] toView(float x, float y) {
        // mapPoints rewrites the array in place, turning collage coordinates into view pixels.
        float[] p = {x, y};
        view.imageMatrix.mapPoints(p);
        return p;
    }

    private float[] cellPoint(int cell, float fx, float fy) {
        // fx and fy are fractions of the cell: 0.5, 0.5 is its centre, and 0.1, 0.1 lies near its
        // top-left corner but inside it.
        CollageLayer l = view.entities.get(cell).content;
        return toView(l.getX() + l.getWidth() * fx, l.getY() + l.getHeight() * fy);
    }

    /**
     * Builds one event with a pointer for each point, with pointer ids 0, 1 and so on in order;
     * all events of a gesture are given the same down time.
     */
    private static MotionEvent event(long down, int action, float[]... points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, points.length, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private void touch(MotionEvent... events) {
        for (MotionEvent e : events) {
            view.dispatchTouchEvent(e);
        }
        // Idling runs whatever the view posted in response, such as opening a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(float[] p) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point with the same down time read as a tap.
        touch(event(t, MotionEvent.ACTION_DOWN, p), event(t, MotionEvent.ACTION_UP, p));
    }

    private Uri imageFile(String name, int width, int height, int color) throws Exception {
        // A single-colour file whose size and colour later show where the image ended up.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps an empty cell and picks a choice of its options dialog; returns the launched intent. */
    private Intent choose(int cell, int button) {
        // Dialogs are counted first so the assertion proves the tap opened exactly one new dialog.
        int before = ShadowDialog.getShownDialogs().size();
        tap(cellPoint(cell, 0.5f, 0.5f));
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        // The options dialog reuses button ids: editButton asks for a meme, shareButton for the
        // gallery and deleteButton for the camera, as job3 confirms.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // getNextStartedActivityForResult also removes that intent from the shadow's queue.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private void fillFromMeme(int cell, int color) throws Exception {
        Intent pick = choose(cell, R.id.editButton);
        assertEquals(MemesActivity.class.getName(), pick.getComponent().getClassName());
        // The meme screen returns its image in the meme_image_uri extra; here that is a 300 x 200
        // file.
        Intent data = new Intent().putExtra("meme_image_uri", imageFile("meme" + cell + ".png", 300, 200, color));
        // receiveResult calls onActivityResult with the request code the activity used to start
        // pick.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
        // Idling lets the posted loading of the image finish before the caller checks the cell.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first started intent that matches, dropping the ones before it. */
    private Intent started(Predicate<Intent> match) {
        // Each getNextStartedActivity call removes an intent, so the skipped intents are gone for
        // later calls too; null ends the loop.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (match.test(i)) {
                return i;
            }
        }
        return null;
    }

    private Bitmap drawView() {
        // Draws the view alone at its current size without a new layout, so pixel reads use view
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int pixel(Bitmap bitmap, float[] p) {
        // Coordinates are truncated toward zero to choose the pixel.
        return bitmap.getPixel((int) p[0], (int) p[1]);
    }

    @Test
    public void job2_opensChosenTemplateAndDrawsItsFrames() throws Exception {
        open("collage_grid_four.png");
        // The four-cell template on a frame 1080 wide puts the fourth cell's corner at 540, 540.
        assertEquals(4, view.entities.size());
        assertEquals(1080, view.getCollageFrame().getWidth());
        assertEquals(540, view.entities.get(3).content.getX());
        assertEquals(540, view.entities.get(3).content.getY());
        // An empty cell draws grey near its corner, which the loop checks for every cell.
        Bitmap drawn = drawView();
        for (int cell = 0; cell < 4; cell++) {
            assertEquals(Color.GRAY, pixel(drawn, cellPoint(cell, 0.1f, 0.1f)));
        }
        TestSupport.screenshot(activity, "collage-editor");

        // another template replaces the layers and the selection of the first
        view.setSelectedEntity(view.entities.get(0));
        view.setCollage(CollageModels.load(activity, false).get(0));
        // The first template has two cells, which unknownIconFallsBackToFirstTemplate also relies
        // on.
        assertEquals(2, view.entities.size());
        assertNull(view.getSelectedEntity());
    }

    @Test
    public void job3_fillsFramesFromMemeGalleryAndCamera() throws Exception {
        open("collage_grid_four.png");
        // The bitmap stored in cell 0 keeps the 300 px width of the picked file.
        fillFromMeme(0, Color.BLUE);
        assertEquals(300, view.entities.get(0).sticker.bitmap.getWidth());

        Intent gallery = choose(1, R.id.shareButton);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, gallery.getAction());
        // The gallery returns its image as the result's data Uri rather than as an extra.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(imageFile("picked.png", 120, 80, Color.GREEN)));
        assertEquals(120, view.entities.get(1).sticker.bitmap.getWidth());

        Intent camera = choose(2, R.id.deleteButton);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The activity must pass its own imageUri field as the camera's EXTRA_OUTPUT.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(activity.imageUri, output);
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.YELLOW);
        // The test acts as the camera: it writes a 64 x 48 JPEG to that Uri and then returns a
        // result without data.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(64, view.entities.get(2).sticker.bitmap.getWidth());
        // Filling a cell selects it, while cell 3 was never used and stays empty.
        assertSame(view.entities.get(2), view.getSelectedEntity());
        assertNull(view.entities.get(3).sticker);
        TestSupport.screenshot(activity, "collage-filled");
    }

    @Test
    public void job4_movesScalesRotatesAndRemovesImage() throws Exception {
        open("collage_two_columns.png");
        fillFromMeme(0, Color.BLUE);
        // item is the image in cell 0; its state holds the position, scale and rotation that the
        // gestures change.
        ImageItem item = view.entities.get(0).sticker;
        float x0 = item.state.posX;
        float y0 = item.state.posY;
        float[] c = cellPoint(0, 0.5f, 0.5f);
        long t = SystemClock.uptimeMillis();
        // A one-finger drag ending 30 and 20 view pixels from the start, through a midway move,
        // must shift posX and posY by exactly those amounts.
        touch(event(t, MotionEvent.ACTION_DOWN, c), event(t, MotionEvent.ACTION_MOVE, new float[] {c[0] + 10, c[1] + 10}),
                event(t, MotionEvent.ACTION_MOVE, new float[] {c[0] + 30, c[1] + 20}),
                event(t, MotionEvent.ACTION_UP, new float[] {c[0] + 30, c[1] + 20}));
        assertEquals(x0 + 30, item.state.posX, 0.01f);
        assertEquals(y0 + 20, item.state.posY, 0.01f);

        // Two fingers start 40 px apart on a level line through the centre and move to 80 px apart
        // on a line turned by 30 degrees, so the distance doubles and the angle grows by 30; scale
        // 2 and rotation 30 are expected.
        float[] a = {c[0] + 20, c[1]};
        float[] b = {c[0] - 20, c[1]};
        double r = Math.toRadians(30);
        float[] a2 = {c[0] + (float) (40 * Math.cos(r)), c[1] + (float) (40 * Math.sin(r))};
        float[] b2 = {c[0] - (float) (40 * Math.cos(r)), c[1] - (float) (40 * Math.sin(r))};
        t = SystemClock.uptimeMillis();
        // The second pointer's index 1 is packed into the action bits, as real POINTER_DOWN and
        // POINTER_UP events carry it.
        touch(event(t, MotionEvent.ACTION_DOWN, a),
                event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a, b),
                event(t, MotionEvent.ACTION_MOVE, a2, b2),
                event(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a2, b2),
                event(t, MotionEvent.ACTION_UP, a2));
        assertEquals(2f, item.state.scale, 0.01f);
        assertEquals(30f, item.state.rotation, 0.01f);

        // deleteIconBounds are read after a draw and must not be empty there.
        drawView();
        RectF delete = item.deleteIconBounds;
        assertFalse(delete.isEmpty());
        // The bounds are in collage coordinates, so they are mapped before the tap; removing the
        // image also clears the selection.
        tap(toView(delete.centerX(), delete.centerY()));
        assertNull(view.entities.get(0).sticker);
        assertNull(view.getSelectedEntity());
    }

    @Test
    public void job5_borderWidthAndBackgroundColourChangeTheCollage() throws Exception {
        open("collage_two_columns.png");
        View seekBar = activity.findViewById(R.id.seekBar);
        // A tap at the middle of the seek bar sets a progress near half its range; the test needs
        // only a value above 20.
        float y = seekBar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, new float[] {seekBar.getWidth() / 2f, y}));
        seekBar.dispatchTouchEvent(event(t, MotionEvent.ACTION_UP, new float[] {seekBar.getWidth() / 2f, y}));
        int progress = activity.seekBar.getProgress();
        assertTrue(progress > 20);
        // Borders are the progress in dp turned into pixels: at density 1 progress 50 gives a
        // border of 50, and at density 2 it would give 100.
        int border = Math.round(progress * activity.getResources().getDisplayMetrics().density);
        for (int cell = 0; cell < 2; cell++) {
            assertEquals(border, view.entities.get(cell).content.getBorder());
        }

        activity.findViewById(R.id.background_color_btn).performClick();
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // Setting green in the picker and pressing OK acts like a user choosing that colour.
        dialog.colorPicker.setColor(Color.GREEN, true);
        dialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, view.getCollageFrame().getBackgroundColor());
        Bitmap drawn = drawView();
        // At half the border width on the left edge, at y 540, the green background shows; at
        // twice the border width, inside cell 0, the empty cell's grey shows.
        assertEquals(Color.GREEN, pixel(drawn, toView(border / 2f, 540)));
        assertEquals(Color.GRAY, pixel(drawn, toView(border * 2f, 100)));
    }

    @Test
    public void job6_panelToggleShowsAndHidesTheTools() {
        open("collage_two_rows.png");
        // The tool panel and the collapsed bar swap between VISIBLE and INVISIBLE: show_panel_btn
        // collapses the tools and mode_btn brings them back.
        View tools = activity.findViewById(R.id.modern_panel);
        View collapsed = activity.findViewById(R.id.collapsed_panel);
        assertEquals(View.VISIBLE, tools.getVisibility());
        activity.findViewById(R.id.show_panel_btn).performClick();
        assertEquals(View.INVISIBLE, tools.getVisibility());
        assertEquals(View.VISIBLE, collapsed.getVisibility());
        activity.findViewById(R.id.mode_btn).performClick();
        assertEquals(View.VISIBLE, tools.getVisibility());
        assertEquals(View.INVISIBLE, collapsed.getVisibility());
    }

    @Test
    public void job7_saveWritesMediaStoreRowShowsToastAndLogsEvent() throws Exception {
        open("collage_two_rows.png");
        fillFromMeme(0, Color.BLUE);
        // Events are counted before saving, so the new event is the one at that index.
        int events = FirebaseAnalytics.getInstance(activity).a.calls.size();
        activity.findViewById(R.id.save_btn).performClick();
        String text = activity.getString(R.string.collage_created_and_saved_to_gallery);
        // Saving runs in the background, and the toast shows that it has finished.
        TestSupport.waitFor("the saved toast", () -> text.equals(ShadowToast.getTextOfLatestToast()));

        // The first insert must target a MediaStore content Uri, with a .jpg name under the DCIM
        // path.
        ShadowContentResolver.InsertStatement row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertTrue(row.getUri().toString().startsWith("content://media/"));
        assertTrue(row.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));
        assertEquals("DCIM/Meme Maker", row.getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));

        m0_2 event = (m0_2) FirebaseAnalytics.getInstance(activity).a.calls.get(events);
        assertEquals("collage_meme_saved", event.name);
        // The value parameter of the event is true for a successful save.
        assertTrue(((Bundle) event.params).getBoolean("value"));
    }

    @Test
    public void job8_shareSavesThenSendsTheImageUri() throws Exception {
        open("collage_two_rows.png");
        fillFromMeme(1, Color.BLUE);
        // This menu item saves the collage and then opens a share chooser.
        shadowOf(activity).clickMenuItem(R.id.save_button);
        Intent[] chooser = new Intent[1];
        // started drains the queue of started activities until a chooser appears; the one-element
        // array lets the lambda hand it out.
        TestSupport.waitFor("the share intent", () -> (chooser[0] = started(i -> Intent.ACTION_CHOOSER.equals(i.getAction()))) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri points at the MediaStore row, and only one row was inserted, so sharing
        // saved exactly once.
        assertTrue(stream.toString().startsWith("content://media/"));
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void job9_openInEditorHandsOverTheCollageAndFinishes() throws Exception {
        open("collage_two_columns.png");
        fillFromMeme(0, Color.BLUE);
        // share_btn hands the collage to the editor, and the screen finishes once that has
        // started.
        activity.findViewById(R.id.share_btn).performClick();
        TestSupport.waitFor("the collage screen to finish", () -> activity.isFinishing());
        Intent editor = started(i -> i.getComponent() != null && EditMemeActivity.class.getName().equals(i.getComponent().getClassName()));
        Uri uri = editor.getParcelableExtra("image_uri");
        // The export goes to a fixed cache path, so each export replaces the one before.
        File file = new File(activity.getCacheDir(), "collage_memes/collage_meme.jpg");
        assertEquals(Uri.fromFile(file), uri);
        // The export is the frame at its own size: the filled cell shows the image, the empty one the background.
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(file)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(1080, saved.getWidth());
        // In the two-column template 270, 180 lies in the blue left cell; 810, 540 lies in the
        // empty right cell, where red and green above 240 rule out the grey an empty cell draws on
        // screen.
        assertTrue(Color.blue(saved.getPixel(270, 180)) > 200 && Color.red(saved.getPixel(270, 180)) < 40);
        assertTrue(Color.red(saved.getPixel(810, 540)) > 240 && Color.green(saved.getPixel(810, 540)) > 240);
    }

    @Test
    public void job10_backPressAsksBeforeLeaving() {
        open("collage_two_rows.png");
        // Back opens a confirmation dialog instead of leaving at once.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button keeps the screen open; the positive one, after a second back press,
        // finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownIconFallsBackToFirstTemplate() {
        open("no_such_template.png");
        // An unknown icon yields the two-cell first template, whose second cell starts at x 540.
        assertEquals(2, view.entities.size());
        assertEquals(540, view.entities.get(1).content.getX());
    }

    @Test
    public void cancelledPicksAndProgrammaticSeekLeaveTheCollageAsItWas() throws Exception {
        open("collage_two_rows.png");
        Intent pick = choose(0, R.id.editButton);
        // Cancelled results carry no data, and both cells must stay empty.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        Intent camera = choose(1, R.id.deleteButton);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(view.entities.get(0).sticker);
        assertNull(view.entities.get(1).sticker);

        // A progress set from code rather than by the user leaves the border at 0.
        activity.seekBar.setProgress(40);
        assertEquals(0, view.entities.get(0).content.getBorder());
    }

    @Test
    public void tapOnFilledCellSelectsItWithoutAskingAgain() throws Exception {
        open("collage_two_rows.png");
        fillFromMeme(0, Color.BLUE);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // A tap near the bottom-right corner of the empty cell 1 opens the options dialog.
        tap(cellPoint(1, 0.9f, 0.9f));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        // A tap on the filled cell 0 opens no new dialog; it selects that cell and turns on its
        // image's border.
        tap(cellPoint(0, 0.9f, 0.9f));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertSame(view.entities.get(0), view.getSelectedEntity());
        assertTrue(view.entities.get(0).sticker.showBorder);
    }
}
