/*
 * Robolectric tests, run in native graphics mode so bitmaps hold real pixels, of the sticker
 * editor and the crop screen. Each test writes an input PNG with StickerTestSupport.image,
 * launches the activity with its Uri and waits for the image to load. It then picks a crop mode or
 * menu action and decodes what was written to check sizes and pixel colours. The editor saves into
 * files/saved_stickers under a numeric name, while CropImageActivity writes over its input file
 * and returns the same Uri. With no other input, the crop window covers four fifths of each side,
 * 160 by 80 of a 200 by 100 image.
 */
package com.valmenix.maker.stickers;

import static com.valmenix.maker.stickers.StickerTestSupport.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import bitmap.BitmapProperties;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.CropImageActivity;
import com.valmenix.maker.activities.EditStickerActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 7 (EditStickerActivity: rectangle, oval, free-hand or no crop, saved as a sticker) and job 8 (CropImageActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerEditorTest {
    @Before
    public void backend() {
        TestSupport.startBackend();
    }

    private EditStickerActivity openEditor() throws Exception {
        // Most expected sizes below, such as 160 by 80 for the crop window, assume this 200 by 100
        // input.
        return openEditor(200, 100);
    }

    private EditStickerActivity openEditor(int width, int height) throws Exception {
        File input = StickerTestSupport.image(context().getCacheDir(), "input.png", width, height);
        Intent intent = new Intent(context(), EditStickerActivity.class).putExtra("sticker_uri", Uri.fromFile(input));
        EditStickerActivity activity = Robolectric.buildActivity(EditStickerActivity.class, intent).setup().get();
        // Loading is asynchronous, and both the pending bitmap and a cropped image must exist
        // before a test switches mode or saves.
        TestSupport.waitFor("sticker image", () -> activity.pendingBitmap != null && activity.cropImageView.getCroppedImage() != null);
        return activity;
    }

    /** Saves through the menu and returns the saved sticker, after checking where it went. */
    private static Bitmap save(EditStickerActivity activity) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menuSave);
        // Saving ends the activity, so the result intent is read only once it is finishing.
        TestSupport.waitFor("saved sticker", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri uri = shadowOf(activity).getResultIntent().getParcelableExtra("sticker_uri");
        File file = new File(uri.getPath());
        // Saved stickers live under the files dir, not the cache dir that downloaded stickers use.
        assertEquals(new File(context().getFilesDir(), "saved_stickers"), file.getParentFile());
        // The name must be digits followed by .png, with no other prefix or suffix.
        assertTrue(file.getName().matches("\\d+\\.png"));
        return StickerTestSupport.decode(file);
    }

    @Test
    public void withoutCropTheWholeImageIsSaved() throws Exception {
        EditStickerActivity activity = openEditor();
        // The screenshot is taken before any mode is chosen, showing the editor's starting state.
        TestSupport.screenshot(activity, "sticker-editor");
        Bitmap saved = save(activity);
        // With no crop mode chosen, the saved sticker keeps the input's full 200 by 100 size.
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
    }

    @Test
    public void rectangleAndOvalCropTheWindowTheOvalWithTransparentCorners() throws Exception {
        EditStickerActivity activity = openEditor();
        activity.findViewById(R.id.rectangleButton).performClick();
        Bitmap rectangle = save(activity);
        assertEquals(160, rectangle.getWidth());
        assertEquals(80, rectangle.getHeight());
        // A rectangle crop keeps its corners opaque.
        assertEquals(255, Color.alpha(rectangle.getPixel(0, 0)));

        activity = openEditor();
        activity.findViewById(R.id.ovalButton).performClick();
        Bitmap oval = save(activity);
        assertEquals(160, oval.getWidth());
        // The oval has the same 160-wide window, but pixels outside the ellipse, such as the
        // corner, are fully transparent.
        assertEquals(0, Color.alpha(oval.getPixel(0, 0)));
        // (40, 40) lies inside the ellipse and in the input's red left half.
        assertEquals(Color.RED, oval.getPixel(40, 40));
    }

    @Test
    public void freeHandPathCropsToThePathBounds() throws Exception {
        // A closed square over the left (red) half of the fitted image.
        Bitmap saved = save(drawFreeHand(openEditor(), new float[] {20, 20, 80, 20, 80, 80, 20, 80}));
        // The square spans 60 image pixels on each side, so each dimension must fall between 41
        // and 62, leaving a little slack.
        assertTrue(saved.getWidth() > 40 && saved.getWidth() <= 62);
        assertTrue(saved.getHeight() > 40 && saved.getHeight() <= 62);
        // The middle of the crop lies in the red half, so its pixel must be pure red.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // A square reaching past the bottom-right corner of a scaled-down image, whose view is
        // rounded up by a pixel, is cut at the image's edges.
        saved = save(drawFreeHand(openEditor(2000, 501), new float[] {1900, 400, 2100, 400, 2100, 600, 1900, 600}));
        // x runs from 1900 but the image ends at 2000, leaving 100; y runs from 400 to the edge at
        // 501, leaving 101, so the bounds allow 105.
        assertTrue(saved.getWidth() > 80 && saved.getWidth() <= 100);
        assertTrue(saved.getHeight() > 80 && saved.getHeight() <= 105);
    }

    /** Draws a closed path through the given image points on the free-hand view. */
    private static EditStickerActivity drawFreeHand(EditStickerActivity activity, float[] image) {
        // The free-hand view is used only after this button switches the editor into free-hand
        // mode.
        activity.findViewById(R.id.freeHandModeButton).performClick();
        View view = activity.freeHandCropView;
        // Until layout sets a non-identity imageMatrix, mapping image points would give the wrong
        // view coordinates.
        TestSupport.waitFor("free-hand view", () -> view.getWidth() > 0 && !activity.freeHandCropView.imageMatrix.isIdentity());
        // mapPoints rewrites the array in place, turning image coordinates into view coordinates
        // for the touch events.
        activity.freeHandCropView.imageMatrix.mapPoints(image);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, image[0], image[1], 0));
        // i takes 2, 4 and 6, moving to the second, third and fourth corners after the down at the
        // first.
        for (int i = 2; i < 8; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, image[i], image[i + 1], 0));
        }
        // The last move ends one pixel below the starting point, closing the loop next to where it
        // began.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, image[0], image[1] + 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, image[0], image[1] + 1, 0));
        return activity;
    }

    @Test
    public void cropImageRotatesFlipsCropsAndReturnsTheImageUri() throws Exception {
        File input = StickerTestSupport.image(context().getCacheDir(), "crop.png", 200, 100);
        BitmapProperties properties = new BitmapProperties();
        // The properties sent with the image carry png as its extension.
        properties.extension = "png";
        Intent intent = new Intent(context(), CropImageActivity.class)
                .putExtra("image_uri", Uri.fromFile(input)).putExtra("bitmap_properties", properties);
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        // The menu actions are used only after the crop view can give a cropped image.
        TestSupport.waitFor("image", () -> activity.cropView.getCroppedImage() != null);
        TestSupport.screenshot(activity, "crop-image");

        // A flip followed by a crop writes the flipped window back into the input file.
        shadowOf(activity).clickMenuItem(R.id.flip_btn);
        activity.findViewById(R.id.crop_btn).performClick();
        TestSupport.waitFor("crop", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.fromFile(input), shadowOf(activity).getResultIntent().getParcelableExtra("image_uri"));
        Bitmap flipped = StickerTestSupport.decode(input);
        // The crop window takes 160 of the 200 pixels, as in the sticker editor.
        assertEquals(160, flipped.getWidth());
        // After the flip, a pixel near the left edge is strongly blue and hardly red.
        assertTrue(Color.blue(flipped.getPixel(10, 40)) > 200 && Color.red(flipped.getPixel(10, 40)) < 50);

        // Reusing the intent loads the file already flipped and cropped to 160 by 80.
        CropImageActivity again = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        TestSupport.waitFor("image", () -> again.cropView.getCroppedImage() != null);
        shadowOf(again).clickMenuItem(R.id.rotate_left);
        again.findViewById(R.id.crop_btn).performClick();
        TestSupport.waitFor("crop", again::isFinishing);
        Bitmap turned = StickerTestSupport.decode(input);
        // Rotating 160 by 80 gives 80 by 160, and the four-fifths window leaves 64 by 128.
        assertEquals(64, turned.getWidth());
        assertEquals(128, turned.getHeight());
    }
}
