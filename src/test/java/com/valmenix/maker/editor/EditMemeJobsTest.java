/*
 * Drives each editor feature through EditMemeActivity as a user would, using the EditorTestBase
 * helpers. These helpers open a 400 by 300 white image, tap views, move seek bars, answer started
 * activities and synthesize touches. Results are read straight from the activity's public fields
 * (memeView, motionView, colorAdapter, the tool panels) and from model objects such as TextModel,
 * ImageState and EditState. Dialog fragments are found by tag, and their models are checked before
 * and after OK or cancel, since edits must reach the model only on OK. Saved and shared output is
 * checked through the inserts recorded by Robolectric's content resolver.
 */
package com.valmenix.maker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EffectsPickerFragment;
import app.dialog.SaveStatusDialog;
import app.dialog.TextEditorFragment;
import app.drawing.ColorPicker;
import app.drawing.DrawingView;
import app.drawing.ImageItem;
import app.drawing.ImageState;
import app.drawing.MemeImageView;
import app.drawing.TextEntity;
import app.drawing.TextModel;
import app.editor.EditState;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.CropImageActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;
import com.valmenix.maker.activities.StickersActivity;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The editor's jobs (issue 8), each driven through EditMemeActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EditMemeJobsTest extends EditorTestBase {
    @Test
    public void opensTheImageInMemeView() throws Exception {
        EditMemeActivity activity = open();
        Bitmap base = activity.memeView.getBitmapView().getBitmap();
        // open() supplies a 400 by 300 white image; the base bitmap keeps those dimensions and is
        // mutable, which the apply step in the drawing test needs when strokes are drawn into it.
        assertEquals(400, base.getWidth());
        assertEquals(300, base.getHeight());
        assertTrue(base.isMutable());
        assertEquals(Color.WHITE, base.getPixel(10, 10));
        // A PNG source gives the .png output extension that the save test later finds at the end
        // of the display name.
        assertEquals(".png", activity.outputOptions.extension);
        TestSupport.screenshot(activity, "editor-open");
    }

    @Test
    public void textStyleDialogAppliesOnOkAndCancelLeavesTheLayer() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_add);
        TextEntity text = activity.motionView.getTextEntity();
        // The model is held on purpose: the test checks that nothing on it changes until OK is
        // pressed.
        TextModel model = (TextModel) text.state;
        click(activity, R.id.iv_text);
        TextEditorFragment dialog = (TextEditorFragment) activity.getSupportFragmentManager().findFragmentByTag("TextSettingDialogFragment");
        View page = dialog.getView();
        // font tab
        ((Spinner) page.findViewById(R.id.rv_fonts)).setSelection(1);
        page.findViewById(R.id.toggle_bold).performClick();
        // case_upper gives letterCase 2, which renders the placeholder "Your text here" as YOUR
        // TEXT HERE, as checked after OK.
        page.findViewById(R.id.case_upper).performClick();
        page.findViewById(R.id.align_right).performClick();
        seek(page.findViewById(R.id.seekBarOutline), 5);
        // The letter spacing slider works in hundredths, so 20 becomes 0.2.
        seek(page.findViewById(R.id.seekBarLetterSpacing), 20);
        // colour tab: the text colour, then the background colour (with alpha) as hex
        dialog.viewPager.setCurrentItem(1, false);
        idle();
        ((EditText) page.findViewById(R.id.et_hex)).setText("FF0000");
        // Clicking hsv between the two hex entries sends the second entry to the background, so
        // FF0000 stays the text fill and 8000FF00 (alpha 0x80) becomes the background colour.
        page.findViewById(R.id.hsv).performClick();
        ((EditText) page.findViewById(R.id.et_hex)).setText("8000FF00");
        // background tab
        dialog.viewPager.setCurrentItem(2, false);
        idle();
        page.findViewById(R.id.cb_background).performClick();
        seek(page.findViewById(R.id.seekBarPadding), 12);
        seek(page.findViewById(R.id.seekBarCornerRadius), 8);
        // Before OK the model is untouched: bold is still false although the toggle was pressed.
        assertFalse(model.font.bold);
        page.findViewById(R.id.button_ok).performClick();
        idle();
        assertEquals("Impact", model.font.fontFamily);
        assertTrue(model.font.bold);
        assertEquals(2, model.font.letterCase);
        assertEquals(Paint.Align.RIGHT, model.font.alignment);
        assertEquals(5f, model.outline.width, 0f);
        assertEquals(0.2f, model.font.letterSpacing, 0.001f);
        assertEquals(Color.RED, model.font.fillColor);
        assertEquals(0x8000FF00, model.background.color);
        assertTrue(model.background.enabled);
        assertEquals(12f, model.background.padding, 0f);
        assertEquals(8f, model.background.cornerRadius, 0f);
        assertEquals("YOUR TEXT HERE", text.layoutHolder.textLayout.getText().toString());

        // The second opening edits dialog.textLayer, separate from model, so cancel leaves
        // model.font.underline false and also removes the fragment.
        click(activity, R.id.iv_text);
        dialog = (TextEditorFragment) activity.getSupportFragmentManager().findFragmentByTag("TextSettingDialogFragment");
        dialog.getView().findViewById(R.id.toggle_italic).performClick();
        assertTrue(dialog.textLayer.font.underline);
        dialog.getView().findViewById(R.id.button_cancel).performClick();
        idle();
        assertFalse(model.font.underline);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TextSettingDialogFragment"));
    }

    @Test
    public void drawingWithUndoRedoPaletteAndColourDialog() throws Exception {
        EditMemeActivity activity = open();
        DrawingView drawing = activity.memeView.getDrawingView();
        int[] palette = activity.getResources().getIntArray(R.array.text_colors);
        // the first palette colour is the brush colour from the start
        assertEquals(palette[0], drawing.getColor());
        // iv_back opens the draw panel and makes the drawing view visible.
        click(activity, R.id.iv_back);
        assertEquals(View.VISIBLE, activity.drawPanel.getVisibility());
        assertEquals(View.VISIBLE, drawing.getVisibility());
        RecyclerView colours = activity.findViewById(R.id.rcvColor);
        clickRow(colours, 2);
        assertEquals(palette[2], drawing.getColor());
        seek(activity.brushSeekBar, 12);
        assertEquals(12, drawing.getDrawingBrushSize());
        // One drag makes one path; undo moves it to redoPaths and redo moves it back.
        drag(drawing, 50, 50, 300, 50);
        assertEquals(1, drawing.drawnPaths.size());
        click(activity, R.id.iv_undo);
        assertEquals(0, drawing.drawnPaths.size());
        assertEquals(1, drawing.redoPaths.size());
        click(activity, R.id.iv_redo);
        assertEquals(1, drawing.drawnPaths.size());
        // a colour from the dialog joins the palette and becomes the brush colour
        click(activity, R.id.iv_color_picker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.hex)).setText("00FF00");
        dialog.findViewById(R.id.button_ok).performClick();
        assertEquals(Color.GREEN, drawing.getColor());
        // The dialog colour is appended, so the palette grows by one over the resource array
        // length.
        assertEquals(palette.length + 1, colours.getAdapter().getItemCount());
        // a new stroke drops what could be redone; apply draws the strokes into the image
        click(activity, R.id.iv_undo);
        // Undo first removes the y=50 stroke, so only the green stroke at y=150 is left to apply.
        drag(drawing, 50, 150, 400, 150);
        assertTrue(drawing.redoPaths.isEmpty());
        float[] at = {100, 150};
        // The inverse matrix maps the screen point (100,150) on that stroke to bitmap coordinates;
        // it is taken once and reused for the discard check below.
        Matrix toImage = activity.memeView.getBitmapView().getImageInverseMatrix();
        toImage.mapPoints(at);
        // Here iv_flip_horizontal applies the strokes to the bitmap and hides the drawing view.
        click(activity, R.id.iv_flip_horizontal);
        Bitmap image = activity.memeView.getBitmapView().getBitmap();
        assertEquals(Color.GREEN, image.getPixel((int) at[0], (int) at[1]));
        assertEquals(View.GONE, drawing.getVisibility());
        // discard leaves the image as it was
        click(activity, R.id.iv_back);
        drag(drawing, 50, 50, 400, 50);
        // iv_flip_vertical discards instead: the path list is emptied, and the pixel under the
        // y=50 stroke stays white in the same bitmap object read earlier.
        click(activity, R.id.iv_flip_vertical);
        assertTrue(drawing.drawnPaths.isEmpty());
        at = new float[] {100, 50};
        toImage.mapPoints(at);
        assertEquals(Color.WHITE, image.getPixel((int) at[0], (int) at[1]));
    }

    @Test
    public void eyedropperAddsThePickedColourToThePalette() throws Exception {
        EditMemeActivity activity = launch(Uri.fromFile(image("halves.png", 400, 300, Color.RED, Color.WHITE)), -1).get();
        TestSupport.waitFor("base image", () -> activity.memeView.getBitmapView().getBitmap() != null);
        click(activity, R.id.iv_back);
        // iv_draw_1 brings up the colour picker view over the image.
        click(activity, R.id.iv_draw_1);
        ColorPicker picker = activity.memeView.getColorPickView();
        assertEquals(View.VISIBLE, picker.getVisibility());
        frame(activity);
        // the lens starts in the middle, on the white half; dragged past the left edge it stops there, on red
        assertEquals(Color.WHITE, picker.getColor());
        // Dragging to x = -500 clamps the lens centre to bounds.left instead of following the
        // finger off the view.
        drag(picker, picker.centerX, picker.centerY, -500, picker.centerY);
        assertEquals(picker.bounds.left, picker.centerX, 0f);
        assertEquals(Color.RED, picker.getColor());
        int before = activity.colorAdapter.getItemCount();
        // Confirming appends the sampled colour to the palette, makes it the brush colour and
        // returns to the drawing view.
        click(activity, R.id.btnConfirmColorPicker);
        assertEquals(before + 1, activity.colorAdapter.getItemCount());
        assertEquals(Color.RED, activity.memeView.getDrawingView().getColor());
        assertEquals(View.VISIBLE, activity.memeView.getDrawingView().getVisibility());
    }

    @Test
    public void rotatesTheImageByQuarterTurns() throws Exception {
        EditMemeActivity activity = open();
        MemeImageView view = activity.memeView.getBitmapView();
        click(activity, R.id.iv_rotate);
        // Each iv_rotate click adds a quarter turn.
        assertEquals(90f, view.getRotateAngle(), 0f);
        frame(activity);
        // the drawn image is now 300 wide and 400 high
        assertEquals(300f / 400f, (float) view.getDrawWidth(false) / view.getDrawHeight(false), 0.001f);
        // Three more quarter turns make a full 360, which must wrap back to 0.
        for (int i = 0; i < 3; i++) {
            click(activity, R.id.iv_rotate);
        }
        assertEquals(0f, view.getRotateAngle(), 0f);
    }

    @Test
    public void cropRoundTripReplacesTheImage() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_crop);
        // peek reads the crop intent without consuming it, so the result can still be answered
        // later.
        Intent crop = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The image is written to cropped_images/crop.png in the cache before CropImageActivity
        // starts, and the cropper is then built from the captured intent.
        assertTrue(new File(context().getCacheDir(), "cropped_images/crop.png").exists());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        TestSupport.waitFor("crop image", () -> !cropper.progressDialog.isShowing());
        frame(cropper);
        click(cropper, R.id.crop_btn);
        TestSupport.waitFor("cropped", cropper::isFinishing);
        // The cropper's result code and intent are passed back to the editor as its activity
        // result.
        answer(activity, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // the default window leaves a tenth off each side
        TestSupport.waitFor("cropped image", () -> activity.memeView.getBitmapView().getBitmap().getWidth() == 320);
        // A tenth off each side of 400 by 300 is 400 − 2 × 40 = 320 by 300 − 2 × 30 = 240.
        assertEquals(240, activity.memeView.getBitmapView().getBitmap().getHeight());
    }

    @Test
    public void bordersCornersAndBackgroundApplyOnOkOnly() throws Exception {
        EditMemeActivity activity = open();
        // The EditState is fetched once; the assertions rely on the dialog writing into this same
        // object on OK.
        EditState background = activity.memeView.getBitmapView().getMemeBackground();
        click(activity, R.id.iv_borders);
        EffectsPickerFragment dialog = (EffectsPickerFragment) activity.getSupportFragmentManager().findFragmentByTag("MemeBordersDialogFragment");
        View page = dialog.getView();
        // Slider values are hundredths: 10 gives amountOne 0.1 and 20 gives amountFive 0.2.
        seek(page.findViewById(R.id.seekBarOne), 10);
        seek(page.findViewById(R.id.seekBarFive), 20);
        dialog.viewPager.setCurrentItem(1, false);
        idle();
        ((EditText) page.findViewById(R.id.et_hex)).setText("FF0000");
        // Nothing is applied before OK, so amountOne is still 0.
        assertEquals(0f, background.amountOne, 0f);
        page.findViewById(R.id.button_ok).performClick();
        idle();
        assertEquals(0.1f, background.amountOne, 0.001f);
        assertEquals(0.2f, background.amountFive, 0.001f);
        assertEquals(Color.RED, background.backgroundColor);
        // a left border of a tenth of the shorter side widens the drawn meme by 30 px
        assertEquals(430, activity.memeView.getBitmapView().getDrawWidth(true));

        click(activity, R.id.iv_borders);
        dialog = (EffectsPickerFragment) activity.getSupportFragmentManager().findFragmentByTag("MemeBordersDialogFragment");
        // The 40 from this second opening is cancelled, so amountOne keeps the 0.1 from the first
        // OK.
        seek(dialog.getView().findViewById(R.id.seekBarOne), 40);
        dialog.getView().findViewById(R.id.button_cancel).performClick();
        idle();
        assertEquals(0.1f, background.amountOne, 0.001f);
    }

    @Test
    public void savesTheRenderedMemeToTheGalleryWithTheChosenQuality() throws Exception {
        EditMemeActivity activity = open();
        // The added text layer is left selected, so the last check can show that saving clears the
        // selection.
        click(activity, R.id.iv_add);
        click(activity, R.id.done_button);
        Dialog quality = ShadowDialog.getLatestDialog();
        ((RadioButton) quality.findViewById(R.id.rb_medium)).setChecked(true);
        quality.findViewById(R.id.button_ok).performClick();
        idle();
        assertFalse(quality.isShowing());
        SaveStatusDialog status = activity.previewDialog;
        assertTrue(status.isShowing());
        // The status dialog first shows the wait text, then the saved text once its progress bar
        // is GONE.
        assertEquals("Please wait…", status.textView.getText().toString());
        TestSupport.waitFor("saved", () -> status.progressBar.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.saved), status.textView.getText().toString());
        ContentValues row = shadowOf(context().getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The RELATIVE_PATH column places the file under DCIM/Meme Maker, and the name ends in
        // .png to match outputOptions.extension.
        assertEquals("DCIM/Meme Maker", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"));
        // the selection frame is not part of the picture
        assertNull(activity.motionView.getSelectedEntity());
    }

    @Test
    public void sharesTheRenderedMeme() throws Exception {
        EditMemeActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_apply);
        // Sharing finishes after the click returns, so the test polls until an activity start is
        // recorded.
        TestSupport.waitFor("share", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream has the same authority as the MediaStore row inserted during sharing,
        // so the share goes through that gallery insert.
        assertEquals(shadowOf(context().getContentResolver()).getInsertStatements().get(0).getUri().getAuthority(), shared.getAuthority());
    }

    @Test
    public void backPressAsksBeforeLeaving() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_add);
        // Back opens a confirmation dialog instead of finishing straight away.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.back_press_title), shadowOf(ask).getTitle().toString());
        // The negative button keeps the editor and its single layer; the positive one below
        // finishes it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.motionView.getEntities().size());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMemeIdReadsItsRowAndNamesTheScreen() throws Exception {
        Uri uri = Uri.fromFile(image("meme.png", 200, 200, Color.WHITE));
        // The first launch only creates memes_db; its activity is discarded and the file is
        // awaited so the row can be inserted.
        launch(uri, 7);
        TestSupport.waitFor("database", () -> context().getDatabasePath("memes_db").exists());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context().getDatabasePath("memes_db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // The INSERT names every column listed here; execSQL throws if the table lacks one.
            db.execSQL("INSERT INTO memes (id, title, width, height, image, thumbnail, popularity, created_at, updated_at)"
                    + " VALUES (7, 'Distracted boyfriend', 200, 200, 'i', 't', 0, 0, 0)");
        }
        // A second launch with id 7 now finds the row, and its title becomes the activity title.
        EditMemeActivity activity = launch(uri, 7).get();
        TestSupport.waitFor("title", () -> "Distracted boyfriend".contentEquals(activity.getTitle()));
    }

    @Test
    public void addsTextAndTypingChangesTheSelectedLayer() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_add);
        TextEntity text = activity.motionView.getTextEntity();
        TextModel model = (TextModel) text.state;
        assertEquals("Your text here", model.text);
        assertTrue(model.isPlaceholder);
        assertEquals("Helvetica", model.font.fontFamily);
        // -1 is 0xFFFFFFFF, that is Color.WHITE, as the default fill.
        assertEquals(-1, model.font.fillColor);
        assertTrue(model.outline.visible);
        // the text tools show, with the placeholder as an empty field to type over
        assertEquals(View.VISIBLE, activity.textToolsPanel.getVisibility());
        assertEquals("", activity.textInput.getText().toString());
        frame(activity);
        // Typing into textInput writes straight to the selected layer's model, clears the
        // placeholder flag and lays out the new text.
        activity.textInput.setText("Hello meme");
        assertEquals("Hello meme", model.text);
        assertFalse(model.isPlaceholder);
        assertEquals("Hello meme", text.layoutHolder.textLayout.getText().toString());
        TestSupport.screenshot(activity, "editor-text");
    }

    @Test
    public void stickerAndEmojiFromTheStickerScreenBecomeLayers() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_sticker);
        // answer returns the intent the editor started and delivers the given result to it; here
        // that is the StickersActivity request.
        Intent started = answer(activity, Activity.RESULT_OK,
                new Intent().putExtra("sticker_uri", Uri.fromFile(image("sticker.png", 60, 40, Color.RED))));
        assertEquals(StickersActivity.class.getName(), started.getComponent().getClassName());
        TestSupport.waitFor("sticker layer", () -> activity.motionView.getEntities().size() == 1);
        // The sticker bitmap keeps its 60 px width.
        assertEquals(60, ((ImageItem) activity.motionView.getSelectedEntity()).bitmap.getWidth());

        click(activity, R.id.iv_sticker);
        // An asset path in emoji_path is the other result form, and it adds a second image layer.
        answer(activity, Activity.RESULT_OK, new Intent().putExtra("emoji_path", "emoji/faces/03_red.png"));
        TestSupport.waitFor("emoji layer", () -> activity.motionView.getEntities().size() == 2);
        assertTrue(activity.motionView.getSelectedEntity() instanceof ImageItem);
        // an image layer shows the image tools
        assertEquals(View.VISIBLE, activity.drawToolsPanel.getVisibility());
        assertEquals(View.INVISIBLE, activity.textToolsPanel.getVisibility());
    }

    @Test
    public void imageLayersFromGalleryMemesAndCamera() throws Exception {
        EditMemeActivity activity = open();
        // gallery
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.shareButton).performClick();
        Intent pick = answer(activity, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("g.png", 30, 30, Color.GREEN))));
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        TestSupport.waitFor("gallery layer", () -> activity.motionView.getEntities().size() == 1);
        // a meme picked on the main screen
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.editButton).performClick();
        Intent memes = answer(activity, Activity.RESULT_OK, new Intent().putExtra("meme_image_uri", Uri.fromFile(image("m.png", 50, 50, Color.BLUE))));
        assertEquals(MemesActivity.class.getName(), memes.getComponent().getClassName());
        TestSupport.waitFor("meme layer", () -> activity.motionView.getEntities().size() == 2);
        // camera: the photo lands in the file behind the uri handed to the camera
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        // The camera request needs files/images to exist, and the uri used is kept in
        // activity.imageUri.
        Intent camera = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(new File(context().getFilesDir(), "images").isDirectory());
        // the camera app writes the photo through the app's FileProvider uri
        shadowOf(context().getContentResolver()).registerInputStream(activity.imageUri,
                new FileInputStream(image("c.png", 70, 20, Color.BLACK)));
        // The result carries no data: the editor reads the photo through imageUri, which was
        // registered above with a 70 by 20 image.
        answer(activity, Activity.RESULT_OK, null);
        TestSupport.waitFor("camera layer", () -> activity.motionView.getEntities().size() == 3);
        assertEquals(70, ((ImageItem) activity.motionView.getSelectedEntity()).bitmap.getWidth());
    }

    @Test
    public void tapSelectsDragMovesAndSnapsTappingElsewhereDeselects() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_add);
        TextEntity text = activity.motionView.getTextEntity();
        frame(activity);
        float x = text.getCenterX(), y = text.getCenterY();
        // (5,5) hits no layer, so the selection clears and both tool panels go INVISIBLE.
        tap(activity.motionView, 5, 5);
        assertNull(activity.motionView.getSelectedEntity());
        assertEquals(View.INVISIBLE, activity.textToolsPanel.getVisibility());
        assertEquals(View.INVISIBLE, activity.drawToolsPanel.getVisibility());
        tap(activity.motionView, x, y);
        assertSame(text, activity.motionView.getSelectedEntity());
        assertEquals(View.VISIBLE, activity.textToolsPanel.getVisibility());
        frame(activity);
        // The drag moves the centre by (40,30), to within half a pixel.
        drag(activity.motionView, x, y, x + 40, y + 30);
        frame(activity);
        assertEquals(x + 40, text.getCenterX(), 0.5f);
        assertEquals(y + 30, text.getCenterY(), 0.5f);
        // landing within lineWidth of the middle snaps exactly onto it
        drag(activity.motionView, x + 40, y + 30, x + 1, y + 1);
        frame(activity);
        assertEquals(x, text.getCenterX(), 0f);
        assertEquals(y, text.getCenterY(), 0f);
        // the delete icon on the selected layer removes it
        tap(activity.motionView, text.deleteIconBounds.centerX(), text.deleteIconBounds.centerY());
        assertTrue(activity.motionView.getEntities().isEmpty());
    }

    @Test
    public void pinchAndTheWidthScaleAndRotateHandlesChangeTheSelectedText() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_add);
        TextEntity text = activity.motionView.getTextEntity();
        TextModel model = (TextModel) text.state;
        View view = activity.motionView;
        frame(activity);
        float cx = text.getCenterX(), cy = text.getCenterY(), scale = text.state.scale;
        // two fingers twice as far apart, the line between them turned by 90 degrees
        touch(view, MotionEvent.ACTION_DOWN, cx - 50, cy);
        pinch(view, MotionEvent.ACTION_POINTER_DOWN, cx - 50, cy, cx + 50, cy);
        pinch(view, MotionEvent.ACTION_MOVE, cx, cy - 100, cx, cy + 100);
        pinch(view, MotionEvent.ACTION_POINTER_UP, cx, cy - 100, cx, cy + 100);
        touch(view, MotionEvent.ACTION_UP, cx, cy - 100);
        assertEquals(2 * scale, text.state.scale, 0.01f);
        // (r % 360 + 360) % 360 folds negative angles into the 0–360 range, so −270 becomes 90.
        assertEquals(90f, (text.state.rotation % 360 + 360) % 360, 0.01f);
        // Once both fingers lift, the layer is no longer highlighted.
        assertFalse(text.highlighted);
        // the width handle dragged halfway to the centre halves the text width: it wraps, the outline too
        frame(activity);
        int width = text.layoutHolder.textLayout.getWidth();
        // The bounds are copied so the drag starts from where the handle was before the layer
        // changes.
        RectF handle = new RectF(text.scratchBounds);
        drag(view, handle.centerX(), handle.centerY(), (handle.centerX() + cx) / 2, (handle.centerY() + cy) / 2);
        // maxLines ends within 1 of half the old layout width, and the outline layout takes the
        // same width so it wraps along with the text.
        assertEquals(width / 2f, model.maxLines, 1);
        assertTrue(text.layoutHolder.textLayout.getLineCount() > 1);
        assertEquals(model.maxLines, text.layoutHolder.outlineLayout.getWidth());
        // the scale handle dragged to 1.5 times its distance from the centre
        frame(activity);
        handle.set(text.flipIconBounds);
        // Moving the flipIconBounds handle from distance d to 1.5d multiplies the scale by 1.5,
        // taking it from 2× to 3× the start.
        drag(view, handle.centerX(), handle.centerY(), cx + 1.5f * (handle.centerX() - cx), cy + 1.5f * (handle.centerY() - cy));
        assertEquals(3 * scale, text.state.scale, 0.01f);
        // the rotate handle moved a quarter turn clockwise around the centre
        frame(activity);
        handle.set(text.rotateIconBounds);
        // (dx, dy) becomes (−dy, dx), a quarter turn clockwise on screen where y points down,
        // which adds 90° to reach 180.
        drag(view, handle.centerX(), handle.centerY(), cx - (handle.centerY() - cy), cy + (handle.centerX() - cx));
        assertEquals(180f, (text.state.rotation % 360 + 360) % 360, 0.01f);
    }

    @Test
    public void opacityFlipAndDuplicateOfImageAndTextLayers() throws Exception {
        EditMemeActivity activity = open();
        click(activity, R.id.iv_sticker);
        answer(activity, Activity.RESULT_OK, new Intent().putExtra("emoji_path", "emoji/faces/01_yellow.png"));
        TestSupport.waitFor("emoji layer", () -> activity.motionView.getImageEntity() != null);
        ImageItem layer = activity.motionView.getImageEntity();
        assertEquals(100, activity.imageAlphaSeekBar.getProgress());
        // 50 % on the slider gives alpha 255 × 50 / 100 = 127.5, kept as 127 in both the state and
        // the paint.
        seek(activity.imageAlphaSeekBar, 50);
        assertEquals(127, ((ImageState) layer.state).alpha);
        assertEquals(127, layer.bitmapPaint.getAlpha());
        click(activity, R.id.iv_flip_back_force);
        assertTrue(layer.state.flipped);
        // The duplicate is a new layer that shares the same Bitmap object and copies the alpha and
        // the selection.
        click(activity, R.id.iv_duplicate);
        assertEquals(2, activity.motionView.getEntities().size());
        ImageItem copy = activity.motionView.getImageEntity();
        assertNotSame(layer, copy);
        assertSame(layer.bitmap, copy.bitmap);
        assertEquals(127, ((ImageState) copy.state).alpha);
        // the slider shows the selected layer's opacity (127 of 255 is 49 %)
        assertEquals(49, activity.imageAlphaSeekBar.getProgress());
        // The copy is offset downward from the original by motionView.handleRadius.
        assertEquals(layer.getCenterY() + activity.motionView.handleRadius, copy.getCenterY(), 0.5f);
        // a text layer's copy has its own text
        click(activity, R.id.iv_add);
        activity.textInput.setText("Hello meme");
        TextEntity text = activity.motionView.getTextEntity();
        // iv_copy duplicates the text layer and selects the copy, so later typing changes the copy
        // while the original keeps Hello meme.
        click(activity, R.id.iv_copy);
        TextEntity textCopy = activity.motionView.getTextEntity();
        assertNotSame(text, textCopy);
        assertEquals("Hello meme", ((TextModel) textCopy.state).text);
        activity.textInput.setText("Bye");
        assertEquals("Hello meme", ((TextModel) text.state).text);
    }
}
