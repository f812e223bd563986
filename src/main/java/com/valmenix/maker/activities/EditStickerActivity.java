package com.valmenix.maker.activities;

import app.meme.BaseMemeActivity;
import app.meme.MainThreadTask;
import app.runner.RunnableTask;
import app.ui.support.MemeDialogHolder;
import util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.valmenix.maker.R;
import com.valmenix.maker.my.FreeHandCropView;
import com.theartofdev.edmodo.cropper.CropImageView;

import crop.CropShape;
import crop.OnCropImageCompleteListener;

import mapping.ColorModeMapper;

import java.io.File;

/**
 * Crop screen for a sticker image offering rectangle, oval and free-hand shapes. It returns the
 * saved image's Uri under "sticker_uri", the same key its callers read.
 */
public class EditStickerActivity extends BaseMemeActivity implements View.OnClickListener, OnCropImageCompleteListener {
    public static final int RESULT_CANCELED = 0;
    public CropImageView cropImageView;
    public View rectangleShapeButton, ovalShapeButton, freeHandModeButton;
    public Bitmap pendingBitmap;
    public FreeHandCropView freeHandCropView;
    public View toolbarPanel, cropToolsPanel, hideOverlayButton;
    public View clearFreeHandButton;

    /**
     * Writes the bitmap as a PNG under the app's files dir in "saved_stickers", named by the
     * current time in milliseconds.
     */
    public final Uri saveBitmapAsSticker(final Bitmap bitmap) {
        File appDir = getApplicationContext().getFilesDir();
        File dir = new File(appDir, "/saved_stickers");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        File file = new File(dir,System.currentTimeMillis() +".png");
        Uri uri = AppUtils.saveBitmapToFile(bitmap,file, Bitmap.CompressFormat.PNG);
        // The bitmap is recycled here, so callers must not draw or reuse it after this call.
        bitmap.recycle();
        return uri;
    }

    /**
     * A null Uri ends the screen as cancelled; any other Uri is returned with RESULT_OK.
     */
    public final void finishWithResult(Uri stickerUri) {
        Intent resultIntent = new Intent();
        if (stickerUri != null) {
            resultIntent.putExtra("sticker_uri", stickerUri);
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            setResult(RESULT_CANCELED, resultIntent);
        }
        finish();
    }

    /**
     * Any panel state other than 0 or 1 leaves both panels as they are.
     */
    public final void updatePanelVisibility(int mode) {
        switch (ColorModeMapper.toPanelState(mode)) {
            case 0:
                cropToolsPanel.setVisibility(View.INVISIBLE);
                toolbarPanel.setVisibility(View.VISIBLE);
                break;
            case 1:
                cropToolsPanel.setVisibility(View.VISIBLE);
                toolbarPanel.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Switches to the shaped cropper, hides the free-hand view and always requests panel mode 1.
     */
    public final void applyCropShape(CropShape shape, boolean showOverlay) {
        cropImageView.setCropShape(shape);
        cropImageView.setShowCropOverlay(showOverlay);
        freeHandCropView.setVisibility(View.GONE);
        cropImageView.setVisibility(View.VISIBLE);
        updatePanelVisibility(1);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by id, so each one needs a distinct id in the layout.
        if (view.getId() == ovalShapeButton.getId()) {
            applyCropShape(CropShape.OVAL, true);
        } else if (view.getId() == rectangleShapeButton.getId()) {
            applyCropShape(CropShape.RECTANGLE,true);
        } else if (view.getId() == freeHandModeButton.getId()) {
            freeHandCropView.setVisibility(View.VISIBLE);
            cropImageView.setVisibility(View.GONE);
            updatePanelVisibility(2);
        } else if (view.getId() == clearFreeHandButton.getId()) {
            freeHandCropView.reset(true);
        } else if (view.getId() == hideOverlayButton.getId()) {
            // Clearing the path matters at save time, where an empty path is one of the conditions
            // for taking the crop view's result.
            freeHandCropView.reset(true);
            applyCropShape(CropShape.RECTANGLE,false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sticker);
        cropImageView = findViewById(R.id.cropImageView);
        ovalShapeButton = findViewById(R.id.ovalButton);
        rectangleShapeButton = findViewById(R.id.rectangleButton);
        freeHandModeButton = findViewById(R.id.freeHandModeButton);
        freeHandCropView = findViewById(R.id.freeHandCropView);
        toolbarPanel = findViewById(R.id.toolbarPanel);
        cropToolsPanel = findViewById(R.id.cropToolsPanel);
        hideOverlayButton = findViewById(R.id.hideOverlayButton);
        clearFreeHandButton = findViewById(R.id.clearFreeHandButton);
        // The screen opens in rectangle mode with the crop overlay hidden.
        applyCropShape(CropShape.RECTANGLE, false);
        cropImageView.setShowProgressBar(false);
        cropImageView.setAutoZoomEnabled(false);
        // The listener must be in place before any crop is requested, or the result would be lost.
        cropImageView.setOnCropImageCompleteListener(this);
        showMessage(getString(R.string.please_wait));
        Uri inputUri = getIntent().getParcelableExtra("sticker_uri");
        // Callers must always pass "sticker_uri"; without it the screen fails at startup.
        if (inputUri == null) {
            throw new RuntimeException("No uri passed");
        }
        // Loading runs on a separate thread so the main thread is not blocked.
        new Thread(new MainThreadTask(this, 6, inputUri)).start();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_sticker, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A bitmap still held when the screen closes is released here.
        if (pendingBitmap != null) {
            pendingBitmap.recycle();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSave) {
            showMessage(getString(R.string.please_wait));
            if (cropImageView.N && (freeHandCropView.drawing || freeHandCropView.path.isEmpty())) {
                cropImageView.getCroppedImageAsync();
            } else {
                new Thread(new RunnableTask(this, 11)).start();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCropImageComplete(MemeDialogHolder result) {
        // A null image counts as a failure and ends the screen as cancelled.
        if (result.first == null) {
            Toast.makeText(getApplicationContext(),R.string.failed,Toast.LENGTH_SHORT).show();
            finishWithResult(null);
        } else {
            new Thread(new MainThreadTask(this, 8, result)).start();
        }
    }
}
