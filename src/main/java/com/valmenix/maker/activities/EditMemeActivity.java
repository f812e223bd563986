/*
 * Runs the meme editor screen. It reads an image URI and a meme id from the launching intent,
 * loads them on background threads through EditMemeLoader and EditMemeWorker, and sends the clicks
 * of the registered toolbar views to onClick, which dispatches on view id. Text and image layers
 * live in the MemeView's MotionView and strokes in its DrawingView; updateEntityPanel drives
 * setToolPanelState, while setMainPanelState swaps the menu and drawing panels. Crop and sticker
 * picks go to other activities and return through onActivityResult by request code, and saving
 * passes a write-permission check before the quality dialog opens. onCreate also places a banner,
 * may request an in-app review, and uses an interstitial when a static open counter reaches a
 * remotely configured count.
 */
package com.valmenix.maker.activities;

import app.meme.ActivityInjector;
import app.meme.BaseMemeActivity;
import app.meme.EditMemeActionRunnable;
import app.meme.EditMemeCallbacks;
import app.meme.EditMemeLoader;
import app.meme.EditMemeResultCallback;
import app.meme.EditMemeUriCallback;
import app.meme.EditMemeWorker;
import app.meme.ListenerHolder;
import app.meme.MainThreadTask;
import app.meme.OwnerTextWatcher;
import app.meme.ProgressVisibilityListener;

import app.dialog.ColorPickerDialog;
import app.dialog.EffectsPickerFragment;
import app.dialog.ImageQualityDialog;
import app.dialog.MemeOptionsDialog;
import app.dialog.SaveStatusDialog;
import app.dialog.TextEditorFragment;

import app.meme.ui.MultiTypeAdapter;

import util.AppUtils;
import listeners.ReviewListener;
import callbacks.PermissionCallback;
import app.memes.data.MemePageViewModel;
import app.dao.MemeQueryDao;
import mapping.ColorModeMapper;
import decorations.SpacingDecoration;
import app.util.DensityUtils;

import models.ColorItem;
import app.editor.EditState;
import bitmap.BitmapProperties;

import repository.ImageRepository;

import app.entity.EntityConfig;

import app.drawing.DrawingView;
import app.drawing.ImageItem;
import app.drawing.ImageState;
import app.drawing.MemeImageView;
import app.drawing.MotionView;
import app.drawing.MotionCallback;
import app.drawing.StickerItem;
import app.drawing.TextEntity;
import app.drawing.TextModel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.play.core.review.ReviewException;
import com.valmenix.maker.R;
import com.valmenix.maker.application.MyApplication;
import com.valmenix.maker.my.MemeView;
import com.valmenix.maker.views.MyToggleButton;
import com.valmenix.maker.views.RichContentEditText;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;

/**
 * Implements MotionCallback so the MotionView reports to this activity, and View.OnClickListener
 * so a single onClick serves all the buttons registered in onCreate.
 */
public class EditMemeActivity extends BaseMemeActivity implements MotionCallback, View.OnClickListener, B6.c_2, C5.b_2 {
    /**
     * Static, so it counts onCreate calls across all instances of this activity. It is incremented
     * before the extras check, so even an opening that finishes at once counts. onCreate resets it
     * to 0 when it equals the configured interstitial count.
     */
    public static int openCount = 0;
    /**
     * Read in onCreate when the interstitial count is reached. This class never assigns it, so it
     * has to be set by other code before that step runs.
     */
    public ImageRepository interstitialManager;
    public LinearLayout adContainer;
    public ImageButton textButton;
    public View stickerButton;
    /**
     * Shows the selected image layer's opacity as a 0–100 percentage, while ImageState stores
     * alpha as 0–255; updateEntityPanel does the conversion.
     */
    public IndicatorSeekBar imageAlphaSeekBar;
    public ImageButton flipImageButton;
    public View addTextButton;
    public View backButton;
    /**
     * Bound to the view R.id.iv_flip_horizontal in onCreate. onClick treats it as the control that
     * calls commitDrawing(true).
     */
    public View applyDrawingButton;
    /**
     * Bound to R.id.iv_flip_vertical; onClick calls commitDrawing(false) for it.
     */
    public View discardDrawingButton;
    public View colorButton;
    /**
     * onClick reads its checked flag to switch the DrawingView between eraser and brush.
     * showDrawingTools unchecks it each time the drawing panel opens, so it matches the brush mode
     * that resetDrawingTool sets.
     */
    public MyToggleButton eraserToggle;
    public View lockButton;
    public View undoButton;
    public View redoButton;
    public View rotateButton;
    public View cropButton;
    public ImageButton eyedropperButton;
    public View textBoxPanel;
    public View stickerPanel;
    public View stickerPanelView;
    public View doneButton;
    public View colorPickConfirmButton;
    public View saveButton;
    public View bordersButton;
    public ImageButton copyButton;
    public ImageButton duplicateButton;
    public LinearLayout textToolsPanel;
    public LinearLayout drawToolsPanel;

    /**
     * Created lazily by obtainComponent. It is volatile so that the double-checked locking there
     * publishes a fully constructed instance to other threads.
     */
    public volatile A5.b_2 appComponent;
    /**
     * Monitor for the second null check in obtainComponent.
     */
    public final Object lock = new Object();
    public boolean initialized = false;

    /**
     * Fixed to the ".jpg" extension in the constructor. The crop action uses it to name the cached
     * file and to choose the compress format, and passes it on to CropImageActivity.
     */
    public final BitmapProperties outputOptions;

    public e.e_2 stickerLauncher;
    public e.e_2 imagePickerLauncher;
    public e.e_2 permissionLauncher;
    public SaveStatusDialog previewDialog;

    /**
     * Bound to the main looper, so any runnable posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    public final Handler mainHandler;
    /**
     * One instance is shared by imageAlphaSeekBar and brushSeekBar, so its callbacks receive
     * changes from both sliders.
     */
    public final EditMemeCallbacks seekListener;
    /**
     * Attached to textInput in onCreate, so it sees both typed text and the text that
     * updateEntityPanel sets programmatically.
     */
    public final OwnerTextWatcher textWatcher;
    public Uri imageUri;

    public View menuPanel;
    public View drawPanel;
    public RecyclerView colorRecycler;
    /**
     * Holds the palette entries. Its listener field holds the currently selected ColorItem, which
     * setDrawColor replaces.
     */
    public MultiTypeAdapter colorAdapter;

    // UI
    public MemeView memeView;
    public RichContentEditText textInput;

    public IndicatorSeekBar brushSeekBar;
    public MotionView motionView;

    public View toolbarContainer;
    /**
     * Taken from the component in setupSession. Its w field is filled there if empty and set back
     * to null in releaseSession.
     */
    public V0.j_2 editorSession;

    public MemeQueryDao memeDao;
    public MemePageViewModel viewModel;


    /**
     * Builds the main-thread handler, the shared seek and text listeners, and the output options
     * before any view exists, then passes an ActivityInjector for this activity to v.
     */
    public EditMemeActivity() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.seekListener = new EditMemeCallbacks(this);
        this.textWatcher = new OwnerTextWatcher(this, 0);
        this.imageUri = null;
        BitmapProperties outputOptions = new BitmapProperties();
        outputOptions.extension = ".jpg";
        this.outputOptions = outputOptions;
        v(new ActivityInjector(this, 1));
    }

    /**
     * Launch entry point. onCreate finishes at once when the extras are missing, uses "image_uri"
     * for the image, and skips the stored-meme lookup when "meme_id" is -1, so a caller with no
     * saved meme passes -1.
     */
    public static void start(Context context, Uri uri, int memeId) {
        Intent intent = new Intent(context, EditMemeActivity.class);
        intent.putExtra("image_uri", uri);
        intent.putExtra("meme_id", memeId);
        context.startActivity(intent);
    }

    /**
     * Used to get or create the activity component manager.
     */
    public final A5.b_2 obtainComponent() {
        // Double-checked locking. The outer check avoids taking the lock once the component
        // exists. The inner check stops two threads that both saw null from each creating a
        // component.
        if (appComponent == null) {
            synchronized (lock) {
                if (appComponent == null) {
                    appComponent = new A5.b_2(this);
                }
            }
        }
        return appComponent;
    }

    /**
     * Left empty, so layer index changes reported by the MotionView have no effect on this screen.
     */
    @Override
    public final void onLayerChanged(int layerIndex) {
    }

    /**
     * Puts the DrawingView back in brush mode and moves brushSeekBar to the stored brush size, so
     * the slider shows the active tool's size. The eraser branch of onClick does the reverse with
     * the eraser size.
     */
    public final void resetDrawingTool() {

        memeView.getDrawingView().setEraserMode(false);
        brushSeekBar.setProgress(memeView.getDrawingView().getDrawingBrushSize());
    }

    /**
     * Shows the loading message on the calling thread, then gives the URI to EditMemeLoader on a
     * new thread with mode 2. onCreate uses mode 3, crop results use mode 0 and sticker URIs use
     * mode 1.
     */
    public final void loadImage(final Uri uri) {
        showMessage(getString(R.string.loading));
        Thread loader = new Thread(new EditMemeLoader(this, uri, 2));
        loader.start();
    }

    /**
     * Called first from onCreate. It runs super.onCreate before the session is looked up, and it
     * fetches the session only when the Application is a C5.b_2 instance.
     */
    public final void setupSession(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof C5.b_2) {
            editorSession = obtainComponent().d();
            if (editorSession.w == null) {
                editorSession.w = h();
            }
        }

    }

    /**
     * Counterpart of setupSession, called from onDestroy. It runs super.onDestroy and then clears
     * the session's w field; the null check covers the case where setupSession skipped the lookup.
     */
    public final void releaseSession() {
        super.onDestroy();
        if (editorSession != null) {
            editorSession.w = null;
        }
    }

    /**
     * Receives the entity selected in the MotionView, or null. A text entity fills textInput and
     * requests tool panel state 1. An image entity requests state 2 and shows its opacity. Any
     * other value, null included, requests state 3. Both non-text cases also close the keyboard.
     */
    public final void updateEntityPanel(StickerItem selectedEntity) {

        if (selectedEntity instanceof TextEntity) {
            TextModel textLayer = (TextModel) ((TextEntity) selectedEntity).state;
            // A placeholder layer shows as an empty field rather than its placeholder string.
            String textToDisplay = textLayer.isPlaceholder ? "" : textLayer.text;
            // The "done" tag is set only around the programmatic setText and setSelection and is
            // cleared right after, which marks that span for listeners on textInput, such as
            // textWatcher.
            textInput.setTag("done");
            textInput.setText(textToDisplay);
            // Puts the cursor after the last character; for a placeholder the length is 0, so it
            // sits at the start.
            textInput.setSelection(textToDisplay.length());
            textInput.setTag(null);
            setToolPanelState(1);
        } else if (selectedEntity instanceof ImageItem) {
            ImageItem imageEntity = (ImageItem) selectedEntity;
            setToolPanelState(2);
            // Example: alpha 128 gives 128 / 255 × 100 ≈ 50.2, and the int cast sets progress 50.
            float percent = (((ImageState) imageEntity.state).alpha / 255.0f) * 100.0f;
            imageAlphaSeekBar.setProgress((int) percent);
            hideKeyboard();

        } else {
            setToolPanelState(3);
            hideKeyboard();

        }
    }

    /**
     * With update true, it appends a new selected ColorItem to the palette, clears the previous
     * selection, refreshes the adapter and scrolls to the new entry. The DrawingView color is set
     * in both cases, so update false changes only the brush.
     */
    public final void setDrawColor(int color, boolean update) {
        if (update) {
            MultiTypeAdapter adapter = this.colorAdapter;
            ColorItem colorItem = new ColorItem(color);
            colorItem.selected = true;
            ((ColorItem) adapter.listener).selected = false;
            adapter.listener = colorItem;
            ((ArrayList) adapter.items).add(colorItem);
            adapter.d();
            int position = ((ArrayList) adapter.items).indexOf(colorItem);
            colorRecycler.smoothScrollToPosition(position);
        }

        memeView.getDrawingView().setColor(color);

    }

    /**
     * Called when a non-text entity or nothing is selected, so the keyboard closes once there is
     * no text layer to edit.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Maps the state through ColorModeMapper.ordinalOf. Ordinal 0 shows the menu and hides the
     * drawing panel, ordinal 1 opens the drawing tools, and any other ordinal leaves both panels
     * as they are. onCreate and the drawing buttons pass 1; the back button passes 2.
     */
    public final void setMainPanelState(int state) {
        int mode = ColorModeMapper.ordinalOf(state);
        if (mode != 0) {
            if (mode == 1) {
                showDrawingTools();
            }
        } else {
            // INVISIBLE keeps the hidden panel's layout space, so swapping the two panels does not
            // change the size of the surrounding layout.
            drawPanel.setVisibility(View.INVISIBLE);
            menuPanel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Leaves only the DrawingView visible among the MemeView's three overlays, so neither entities
     * nor the color picker take touches. It also swaps the menu panel for the draw panel and
     * returns to the brush.
     */
    public final void showDrawingTools() {
        resetDrawingTool();

        memeView.motionView.setVisibility(View.GONE);
        memeView.drawingView.setVisibility(View.VISIBLE);
        memeView.colorPickView.setVisibility(View.GONE);

        drawPanel.setVisibility(View.VISIBLE);
        menuPanel.setVisibility(View.INVISIBLE);
        textBoxPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.VISIBLE);
        // Unchecked because resetDrawingTool has just left eraser mode, and the toggle has to
        // agree with the DrawingView.
        eraserToggle.setChecked(false);
        stickerPanelView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same mapping as setMainPanelState. Ordinal 0 shows textToolsPanel, ordinal 1 shows
     * drawToolsPanel, ordinal 2 hides both, and any other ordinal changes nothing.
     */
    public final void setToolPanelState(int state) {
        int mode = ColorModeMapper.ordinalOf(state);
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    textToolsPanel.setVisibility(View.INVISIBLE);
                    drawToolsPanel.setVisibility(View.INVISIBLE);
                }

            } else {
                textToolsPanel.setVisibility(View.INVISIBLE);
                drawToolsPanel.setVisibility(View.VISIBLE);
            }

        } else {
            textToolsPanel.setVisibility(View.VISIBLE);
            drawToolsPanel.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Delegates to the lazily created component from obtainComponent.
     */
    @Override
    public final Object b() {
        return this.obtainComponent().b();
    }

    /**
     * Wraps the base class result with H2.g_2.k. onCreate uses the result as the factory when it
     * builds the view model.
     */
    @Override
    public final g0_2 f() {
        return H2.g_2.k(this, super.f());
    }

    /**
     * Routes results by request code. 567 comes from the crop flow that onClick starts, and 453
     * from StickersActivity. Other codes and non-OK results do nothing beyond the base call.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 567) {
            // Result from CropImageActivity
            if (resultCode == RESULT_OK) {
                // An OK crop result is expected to carry data with the "image_uri" extra; the
                // cropped image is reloaded with loader mode 0.
                Uri resultUri = data.getParcelableExtra("image_uri");
                showMessage(getString(R.string.loading));
                Thread loader = new Thread(new EditMemeLoader(this, resultUri, 0));
                loader.start();
            }

        } else if (requestCode == 453) {
            // Result from StickersActivity
            if (resultCode == RESULT_OK) {
                showMessage(getString(R.string.loading));
                Uri stickerUri = data.getParcelableExtra("sticker_uri");

                String emojiPath = data.getStringExtra("emoji_path");

                // The sticker URI is checked first, so it wins when both extras are present.
                if (stickerUri != null) {
                    Thread loader = new Thread(new EditMemeLoader(this, stickerUri, 1));
                    loader.start();

                } else if (emojiPath != null) {
                    // An emoji path goes to MainThreadTask with mode 0 on a new thread, not to
                    // EditMemeLoader.
                    Thread loader = new Thread(new MainThreadTask(this, 0, emojiPath));
                    loader.start();

                }
            }
        }

    }

    /**
     * Dispatches on the clicked view's id. The text button is matched by resource id; the other
     * branches compare against the ids of views looked up in onCreate, so every branch assumes
     * onCreate has run.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_text) {
            StickerItem entity = motionView.getTextEntity();
            if (entity != null) {
                TextModel textLayer = (TextModel) entity.state;
                // The fragment tag check stops repeated taps from stacking a second text dialog.
                // The dialog receives a copy of the TextModel, not the entity's own instance.
                if (B().B("TextSettingDialogFragment") == null) {
                    TextEditorFragment textDialog = new TextEditorFragment();

                    TextModel copy = new TextModel(textLayer);
                    textDialog.textLayer = copy;
                    textDialog.editor = new f1.q_2(this, entity, 9, false);

                    textDialog.l0(B(), "TextSettingDialogFragment");
                }
            }

        } else if (id == stickerButton.getId()) {
            Intent intent = new Intent(this, StickersActivity.class);
            startActivityForResult(intent, 453);

        } else if (id == flipImageButton.getId()) {
            StickerItem entity = motionView.getImageEntity();
            if (entity != null) {
                ImageState imageLayer = (ImageState) entity.state;
                // Toggling the flag twice restores the original orientation; invalidate redraws
                // the MotionView with the new value.
                imageLayer.flipped = !imageLayer.flipped;
                motionView.invalidate();
            }

        } else if (id == addTextButton.getId()) {
            motionView.addText();

        } else if (id == backButton.getId()) {
            setToolPanelState(3);
            MotionView mv = motionView;
            if (mv.selectedEntity != null) {
                mv.select(null, true);
            }
            setMainPanelState(2);

        } else if (id == applyDrawingButton.getId()) {
            // The apply and discard buttons commit the drawing and differ only in the flag, then
            // return to the drawing panel.
            memeView.commitDrawing(true);
            setMainPanelState(1);

        } else if (id == discardDrawingButton.getId()) {
            memeView.commitDrawing(false);
            setMainPanelState(1);

        } else if (id == colorButton.getId()) {
            // Opening the color dialog first leaves eraser mode, because resetDrawingTool switches
            // back to the brush. The dialog starts at the DrawingView's current color and reports
            // through a new EditMemeCallbacks.
            resetDrawingTool();

            int currentColor = memeView.getDrawingView().getColor();
            ColorPickerDialog dialog = new ColorPickerDialog(this, currentColor);
            dialog.listener = new EditMemeCallbacks(this);
            dialog.show();
        } else if (id == eraserToggle.getId()) {
            // When the toggle reads checked, the DrawingView enters eraser mode and the slider
            // shows the eraser size. Otherwise both return to the brush.
            if (eraserToggle.checked) {
                memeView.getDrawingView().setEraserMode(true);
                brushSeekBar.setProgress(memeView.getDrawingView().getEraserBrushSize());
            } else {
                resetDrawingTool();
            }

        } else if (id == undoButton.getId()) {
            DrawingView dv = memeView.getDrawingView();
            // Undo pops the newest drawn path onto redoPaths, so redo can push it back in reverse
            // order. With no drawn paths the click changes nothing.
            if (!dv.drawnPaths.empty()) {
                dv.redoPaths.push(dv.drawnPaths.pop());
                dv.invalidate();
            }
            dv.drawnPaths.empty();

        } else if (id == redoButton.getId()) {
            DrawingView dv = memeView.getDrawingView();
            // Mirror of undo: the last undone path returns to drawnPaths. An empty redo stack
            // leaves the drawing unchanged.
            if (!dv.redoPaths.empty()) {
                dv.drawnPaths.push(dv.redoPaths.pop());
                dv.invalidate();
            }
            dv.redoPaths.empty();
        } else if (id == rotateButton.getId()) {
            MemeImageView bv = memeView.getBitmapView();
            // The angle moves in 90-degree steps and wraps with modulo 360. For example, 270 + 90
            // = 360, and 360 % 360 = 0.
            bv.setRotateAngle((bv.getRotateAngle() + 90.0f) % 360.0f);
            bv.requestLayout();

            // Posted to the bitmap view, so the follow-up runs on the UI thread after the current
            // work, once the layout request above has been queued.
            memeView.getBitmapView().post(new EditMemeActionRunnable(this, 0));
        } else if (id == cropButton.getId()) {
            // The current bitmap is written to the cache as "crop" plus the output extension, here
            // crop.jpg. The crop screen opens only when saveBitmapToFile returns a URI, and its
            // result returns with code 567.
            Bitmap bitmap = memeView.getBitmapView().getBitmap();
            Context tContext = getApplicationContext();
            // The leading slash in the child name still resolves inside the cache directory,
            // because File(File, String) joins the parent and the child.
            File fileDir = new File(tContext.getCacheDir(), "/cropped_images");
            fileDir.mkdirs();
            BitmapProperties outputOptions = this.outputOptions;

            File file = new File(fileDir, "crop" + outputOptions.extension);

            Uri outUri = AppUtils.saveBitmapToFile(bitmap, file, AppUtils.getCompressFormat(outputOptions.extension));
            if (outUri != null) {
                Intent in = new Intent(this, CropImageActivity.class);
                in.putExtra("image_uri", outUri);
                in.putExtra("bitmap_properties", outputOptions);
                startActivityForResult(in, 567);
            }
        } else if (id == eyedropperButton.getId()) {
            // Leaves only the color pick view visible, so touches sample a color. doneButton then
            // returns to drawing without taking a color, and colorPickConfirmButton takes the
            // sampled color first.
            memeView.motionView.setVisibility(View.GONE);
            memeView.drawingView.setVisibility(View.GONE);
            memeView.colorPickView.setVisibility(View.VISIBLE);

            textBoxPanel.setVisibility(View.VISIBLE);
            stickerPanel.setVisibility(View.GONE);
            stickerPanelView.setVisibility(View.INVISIBLE);

        } else if (id == doneButton.getId()) {
            showDrawingTools();
        } else if (id == colorPickConfirmButton.getId()) {
            int pickedColor = memeView.getColorPickView().getColor();
            // update true adds the sampled color to the palette and selects it before the drawing
            // tools return.
            setDrawColor(pickedColor, true);
            showDrawingTools();
        } else if (id == saveButton.getId()) {

            // Write access is checked only on API 28 and below; newer versions go straight to the
            // quality dialog. When the permission is missing, the request uses code 654, which
            // onGranted matches to continue the save.
            final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            boolean hasPer = Build.VERSION.SDK_INT <= 28 ? H3.a_2.x(this, permissions) : true;


            if (!hasPer) {
                H3.a_2.G(this, getString(R.string.msg_require_permission_to_save), 654, permissions);
            } else {
                MemeImageView imageView = this.memeView.getBitmapView();
                EditMemeResultCallback callback = new EditMemeResultCallback(this);
                new ImageQualityDialog(this, imageView, callback).show();
            }

        } else if (id == bordersButton.getId()) {
            // The tag check prevents a second borders dialog. The background state is copied with
            // copyFrom first, so the dialog holds its own EditState, not the image view's.
            if (B().B("MemeBordersDialogFragment") == null) {
                EditState pendingMemeState = memeView.getBitmapView().getMemeBackground();
                EffectsPickerFragment dialog = new EffectsPickerFragment();

                EditState bgCopy = new EditState();
                bgCopy.copyFrom(pendingMemeState);
                dialog.pendingState = bgCopy;
                dialog.editor = new EditMemeUriCallback(this);
                dialog.l0(B(), "MemeBordersDialogFragment");

            }

        } else if (id == copyButton.getId() || id == duplicateButton.getId()) {
            // Only image and text entities are copied. Any other entity type, or no selection,
            // leaves the MotionView unchanged. The copy and duplicate buttons run identical logic.
            final StickerItem selectedEntity = motionView.getSelectedEntity();
            if (selectedEntity != null) {
                MotionView mv = motionView;
                StickerItem stickerItem;
                if (selectedEntity instanceof ImageItem) {
                    ImageItem selectedImage = (ImageItem) selectedEntity;
                    ImageState prevModel = (ImageState) selectedImage.state;

                    ImageState copyCallback = new ImageState(prevModel);

                    ImageState model = copyCallback;
                    // Alpha is assigned explicitly from the source so the copy keeps the source's
                    // opacity.
                    model.alpha = prevModel.alpha;
                    EntityConfig copyParams = mv.createEntity(model);
                    Bitmap bitmap = selectedImage.bitmap;
                    stickerItem = new ImageItem(bitmap, copyParams);
                } else if (selectedEntity instanceof TextEntity) {
                    TextEntity selectedText = (TextEntity) selectedEntity;
                    TextModel another = (TextModel) selectedText.state;
                    TextModel copyCallback = new TextModel(another);

                    EntityConfig copyParams = mv.createEntity(copyCallback);
                    stickerItem = new TextEntity(copyParams);
                } else {
                    stickerItem = null;
                }

                if (stickerItem != null) {
                    // Place the copy slightly below the original
                    stickerItem.state.translate(0.0f, mv.handleRadius);
                    ArrayList<StickerItem> entities = mv.entities;
                    entities.add(stickerItem);
                    // Selecting the new entity moves the selection off the source, so further
                    // edits apply to the copy.
                    mv.select(stickerItem, true);
                }

            }
        }


    }

    /**
     * Order matters here. setupSession creates the base activity, the layout is set before any
     * findViewById, and the extras are checked before meme_id is read. When the extras are
     * missing, finish returns before any view is looked up.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        setupSession(bundle);
        setContentView(R.layout.activity_edit_meme);
        openCount++;
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        final int memeId = getIntent().getExtras().getInt("meme_id");
        // -1 means no stored meme. Any other id starts EditMemeWorker with mode 1 on a background
        // thread.
        if (memeId != -1) {
            Thread loader = new Thread(new EditMemeWorker(this, memeId, 1));
            loader.start();
        }

        // ViewModel
        {
            h0_2 store = this.i();
            g0_2 factory = this.f();
            // The key is the AndroidX ViewModelProvider default-key prefix plus the class name,
            // the same key an unkeyed lookup uses. So this returns the same MemePageViewModel as
            // any default lookup for this owner.
            l3.v_2 provider = new l3.v_2(store, factory, this.h());
            S5.d_2 modelClass = S5.r_2.a(MemePageViewModel.class);
            String name = modelClass.b();
            if (name == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            this.viewModel = (MemePageViewModel) provider.j(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
        }

        // UI Views
        toolbarContainer = findViewById(R.id.toolbarContainer);
        adContainer = findViewById(R.id.adContainer);
        textInput = findViewById(R.id.et_text);
        memeView = findViewById(R.id.memeView);
        textToolsPanel = findViewById(R.id.textToolsPanel);
        drawToolsPanel = findViewById(R.id.drawToolsPanel);
        textButton = findViewById(R.id.iv_text);
        stickerButton = findViewById(R.id.iv_sticker);
        imageAlphaSeekBar = findViewById(R.id.seekBarAlpha);
        flipImageButton = (ImageButton) findViewById(R.id.iv_flip_back_force);
        addTextButton = findViewById(R.id.iv_add);
        backButton = findViewById(R.id.iv_back);
        menuPanel = findViewById(R.id.menuPanel);
        drawPanel = findViewById(R.id.drawPanel);
        // The apply and discard drawing buttons use the flip view ids. onClick compares against
        // these fields rather than resource ids, so these bindings alone decide what each view
        // does.
        applyDrawingButton = findViewById(R.id.iv_flip_horizontal);
        discardDrawingButton = findViewById(R.id.iv_flip_vertical);
        colorRecycler = findViewById(R.id.rcvColor);
        // Taken from memeView rather than by id, so it is the same MotionView instance in which
        // the MemeView draws entities.
        motionView = memeView.getMotionView();
        brushSeekBar = findViewById(R.id.seekBarBlur);
        colorButton = findViewById(R.id.iv_color_picker);
        eraserToggle = findViewById(R.id.tbtn_focus);
        lockButton = findViewById(R.id.iv_draw_2);
        undoButton = findViewById(R.id.iv_undo);
        redoButton = findViewById(R.id.iv_redo);
        rotateButton = findViewById(R.id.iv_rotate);
        cropButton = findViewById(R.id.iv_crop);
        eyedropperButton = findViewById(R.id.iv_draw_1);
        textBoxPanel = findViewById(R.id.text_box_panel);
        stickerPanel = findViewById(R.id.layout_sticker_panel);
        stickerPanelView = findViewById(R.id.stickerPanel);
        doneButton = findViewById(R.id.btnDone);
        colorPickConfirmButton = findViewById(R.id.btnConfirmColorPicker);
        saveButton = findViewById(R.id.done_button);
        bordersButton = findViewById(R.id.iv_borders);
        copyButton = findViewById(R.id.iv_copy);
        duplicateButton = findViewById(R.id.iv_duplicate);

        // Activity Results
        f.a_2 contract = new f.a_2(1);
        this.stickerLauncher = (e.e_2) this.y(new EditMemeCallbacks(this), contract);
        f.a_2 contract1 = new f.a_2(3);
        this.imagePickerLauncher = (e.e_2) this.y(new EditMemeUriCallback(this), contract1);
        f.a_2 contract2 = new f.a_2(1);
        this.permissionLauncher = (e.e_2) this.y(new PermissionCallback(this, 5), contract2);

        // Load Image
        showMessage(getString(R.string.loading));
        // The extras were checked for null above, but "image_uri" may still be absent;
        // EditMemeLoader then receives a null URI with mode 3.
        Bundle extra = getIntent().getExtras();
        Uri uri = null;
        if (extra != null) {
            uri = (Uri) extra.getParcelable("image_uri");
        }
        Thread loaderImg = new Thread(new EditMemeLoader(this, uri, 3));
        loaderImg.start();

        // Panel Color
        colorRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the palette scrolls sideways with 5
        // dp gaps converted to pixels.
        RecyclerView recycler = this.colorRecycler;
        int spacing = DensityUtils.dpToPx(5);
        recycler.addItemDecoration(new SpacingDecoration(spacing));
        Context appContext = this.getApplicationContext();
        EditMemeUriCallback colorCallback = new EditMemeUriCallback(this);
        this.colorAdapter = new MultiTypeAdapter(appContext, colorCallback);
        RecyclerView adapterRecycler = this.colorRecycler;
        adapterRecycler.setAdapter(this.colorAdapter);
        // The slider range 0–15 and start value 5 are set after setMainPanelState, so they replace
        // any progress set during that call.
        this.setMainPanelState(1);
        brushSeekBar.setMax(15.0f);
        brushSeekBar.setMin(0.0f);
        brushSeekBar.setProgress(5.0f);

        // The MotionView reports to this activity through MotionCallback. The buttons share this
        // activity as their OnClickListener, and both seek bars share seekListener.
        memeView.getMotionView().setMotionViewCallback(this);
        textInput.addTextChangedListener(textWatcher);
        textButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        flipImageButton.setOnClickListener(this);
        addTextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        applyDrawingButton.setOnClickListener(this);
        discardDrawingButton.setOnClickListener(this);
        imageAlphaSeekBar.setOnSeekChangeListener(this.seekListener);
        brushSeekBar.setOnSeekChangeListener(this.seekListener);
        colorButton.setOnClickListener(this);
        eraserToggle.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        eyedropperButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        colorPickConfirmButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        bordersButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        duplicateButton.setOnClickListener(this);
        textInput.setOnRichContentListener(new EditMemeCallbacks(this));

        // Ads

        MyApplication application = MyApplication.instance;
        Y1.j_2 adView = new Y1.h_2(this);
        adView.setAdUnitId(this.getString(R.string.banner_key_meme_editor));
        Resources res = this.getResources();
        DisplayMetrics outMetrics = res.getDisplayMetrics();
        // The banner width is given in dp: on API 30 and above the current window bounds are used,
        // otherwise the display width, divided by density. For example, 1080 px at density 2.625
        // gives 411 dp after the int cast.
        float widthPixels = (float) outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth;

        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidth = bounds.width();
        } else {
            adWidth = (int) widthPixels;
        }

        int adViewWidth = (int) ((float) adWidth / density);
        adView.setAdSize(Y1.g_2.a(this, adViewWidth));
        // Clearing the container first leaves exactly one banner in it, even if this code runs
        // again on the same container.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        T2.i builder = new T2.i(9);
        adView.a(new Y1.f_2(builder));
        adView.setAdListener(new ProgressVisibilityListener(this, 0));
        int configState = d5.a_2.a;
        boolean shouldShowInAppReview = w4.b_2.b().a("should_show_in_app_review_dialog");

        if (shouldShowInAppReview) {
            // Request the in-app review flow; fails with a review error when the Play Store is unavailable
            Context reviewAppContext = getApplicationContext();
            Context innerContext = reviewAppContext.getApplicationContext();
            // Falls back to the application context itself when its getApplicationContext returns
            // null.
            Context reviewContext = innerContext != null ? innerContext : reviewAppContext;
            B3.f_2 reviewClient = new B3.f_2(reviewContext);
            final f1.q_2 reviewManager = new f1.q_2(reviewClient);
            B3.f_2 client = (B3.f_2) reviewManager.w;
            Object[] logArgs = new Object[1];
            logArgs[0] = client.b;
            C3.f_2 logger = B3.f_2.c;

            logger.a("requestInAppReview (%s)", logArgs);
            C3.k_2 reviewService = client.a;
            T2.o_2 reviewTask;

            // With no review service, the task is built from a ReviewException with status -1
            // instead of a real request, so ReviewListener (mode 2) is attached the same way in
            // both branches.
            if (reviewService == null) {
                Object[] params = new Object[0];

                // Logged only when the "PlayCore" tag allows level 6, which is Log.ERROR.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", C3.f_2.c(logger.w, "Play Store app is either not installed or not the official version", params));
                }

                Locale locale = Locale.getDefault();
                // Error code -1 is looked up in the message table; when no entry exists, the text
                // after the colon is empty.
                Integer errorValue = -1;
                HashMap errorMessages = D3.a_2.a;
                Integer errorCode = -1;
                String description = String.format(locale, "Review Error(%d): %s", errorValue,
                        !errorMessages.containsKey(errorCode) ? ""
                        : (String) errorMessages.get(errorCode)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) D3.a_2.b.get(errorCode) + ")");

                Status status = new Status(-1, description, null, null);
                reviewTask = H3.a_2.q(new ReviewException(status));
            } else {
                // Otherwise a request holding taskSource is posted through the service, and
                // reviewTask is taskSource's task.
                T2.g_2 taskSource = new T2.g_2();
                B3.d_2 reviewCallback = new B3.d_2(client, taskSource, taskSource);
                C3.i request = new C3.i(reviewService, taskSource, taskSource, reviewCallback);
                reviewService.a().post(request);
                reviewTask = taskSource.a;
            }

            reviewTask.b(new ReviewListener(this, 2, reviewManager));
        }

        // Interstitial interval from remote config: activated values first, then defaults, else 0
        x4.f_2 configHandler = w4.b_2.b().g;
        x4.b_2 activatedCache = configHandler.c;
        x4.c_2 activatedConfig = activatedCache.c();
        Long activatedValue;
        // A missing activated config, or a JSONException on the key, yields null, and the lookup
        // falls through to the defaults.
        if (activatedConfig != null) {
            try {
                activatedValue = activatedConfig.b.getLong("edit_meme_activity_open_interstitial_ad_count");
            } catch (JSONException exception) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        long adCount;
        if (activatedValue != null) {
            // When the activated value is used, configHandler.b is called with the key and the
            // activated config before the value is taken.
            configHandler.b("edit_meme_activity_open_interstitial_ad_count", activatedCache.c());
            adCount = activatedValue;
        } else {
            Long defaultValue = null;
            x4.c_2 defaultConfig = configHandler.d.c();
            if (defaultConfig != null) {
                try {
                    defaultValue = defaultConfig.b.getLong("edit_meme_activity_open_interstitial_ad_count");
                } catch (JSONException exception) {
                }
            }
            if (defaultValue != null) {
                adCount = defaultValue;
            } else {
                // With neither value present, x4.f_2.d is called with the key and the type name,
                // and the count becomes 0.
                x4.f_2.d("edit_meme_activity_open_interstitial_ad_count", "Long");
                adCount = 0L;
            }
        }
        // The long is narrowed to int. For example, with 3 the branch runs on the third opening
        // and openCount restarts at 0. With 0 it never matches, because openCount is already at
        // least 1 at this point.
        final int interstitialInterval = (int) adCount;
        if (openCount == interstitialInterval) {
            openCount = 0;
            ImageRepository adManager = this.interstitialManager;
            j2.a_2 interstitialAd = adManager.interstitialAd;
            // An interstitialAd already present is used with this activity; otherwise loadAd is
            // called instead.
            if (interstitialAd != null) {
                interstitialAd.b(this);
            } else {
                adManager.loadAd();
            }

        }

        w().addCallback(this, new ListenerHolder(this));


    }

    /**
     * Returning true displays the inflated menu; its items are handled in onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.ic_save_memer, menu);
        return true;
    }

    /**
     * releaseSession runs super.onDestroy first. memeView is null when onCreate finished for
     * missing extras, so cleanup is skipped then. Otherwise the MotionView icons, each entity and
     * the base bitmap are released, and an already recycled bitmap returns early instead of being
     * recycled again.
     */
    @Override
    public final void onDestroy() {
        releaseSession();
        MemeView view = memeView;
        if (view != null) {
            MotionView motionView = view.getMotionView();
            motionView.deleteIcon.recycle();
            motionView.scaleIcon.recycle();
            motionView.flipIcon.recycle();

            for (StickerItem entity : motionView.entities) {
                entity.release();
            }

            MemeImageView bitmapView = memeView.getBitmapView();
            Bitmap bitmap = bitmapView.getBitmap();
            if (bitmap != null) {
                if (bitmap.isRecycled()) {
                    return;
                } else {
                    bitmap = bitmapView.getBitmap();

                    bitmap.recycle();
                }
            }
        }
    }


    /**
     * Every item returns true, unknown ids included, so none fall through to the base class.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_apply) {
            // The loading message is shown and any selection is cleared on the UI thread before
            // EditMemeActionRunnable runs with mode 1 on a background thread.
            this.showMessage(this.getString(R.string.loading));
            MotionView motionView = this.memeView.getMotionView();
            if (motionView.selectedEntity != null) {
                motionView.select(null, true);
            }

            Thread worker = new Thread(new EditMemeActionRunnable(this, 1));
            worker.start();
        } else if (id == R.id.action_settings) {
            MemeOptionsDialog optionsDialog = new MemeOptionsDialog(this, 0);
            optionsDialog.listener = new I1_2(this, optionsDialog, false);
            optionsDialog.show();

        }
        return true;

    }

    /**
     * Passes the result to H3.a_2.D together with this activity; onGranted below handles request
     * code 654.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        H3.a_2.D(requestCode, permissions, grantResults, this);
    }

    /**
     * The save request (654) continues once the write permission is granted.
     */
    @Override
    public final void onGranted(int requestCode) {
        // Opens the same ImageQualityDialog as the save button's granted path; any other request
        // code is ignored.
        if (requestCode == 654) {
            new ImageQualityDialog(this, memeView.getBitmapView(), new EditMemeResultCallback(this)).show();
        }
    }

}
