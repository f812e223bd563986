/*
 * Crops an image passed in by intent and returns the outcome to the caller. onCreate requires the
 * image_uri and bitmap_properties extras, loads the image asynchronously into the crop view and
 * registers this activity for crop completion. The crop button hands the source uri and a compress
 * format chosen from the properties' extension to the crop view. onCropped then returns RESULT_OK
 * with the resulting uri, or RESULT_CANCELED when the payload is null, and finishes.
 */
package com.valmenix.maker.activities;

import app.meme.BaseMemeActivity;

import state.GestureDetectorWrapper;

import util.AppUtils;

import app.ui.support.MemeDialogHolder;

import bitmap.BitmapProperties;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.valmenix.maker.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import crop.CropResultListener;

public class CropImageActivity extends BaseMemeActivity implements CropResultListener, View.OnClickListener {

    public View cropButton;
    public View cancelButton;
    public Uri sourceUri;
    public BitmapProperties bitmapProperties;
    public CropImageView cropView;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == cropButton.getId()) {
            showMessage(getString(R.string.waiting_save_msg));
            // The compress format follows the extension carried in the received BitmapProperties.
            Bitmap.CompressFormat format = AppUtils.getCompressFormat(bitmapProperties.extension);
            if (cropView.S != null) {
                cropView.i(sourceUri, format, 100);
            } else {
                throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
            }
        } else if (viewId == cancelButton.getId()) {
            finish();
        }
    }

  @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        showMessage(getString(R.string.waiting_save_msg));
        sourceUri = getIntent().getParcelableExtra("image_uri");
        bitmapProperties =
                (BitmapProperties) getIntent().getSerializableExtra("bitmap_properties");

        // Both extras are checked before any view setup, so a caller that omits either one fails
        // here with a RuntimeException.
        if (sourceUri == null) throw new RuntimeException("No uri passed");
        if (bitmapProperties == null) throw new RuntimeException("No bitmapProperties passed");

        cropView = findViewById(R.id.cropImageView);
        cropView.setShowProgressBar(false);
        cropButton = findViewById(R.id.crop_btn);
        cancelButton = findViewById(R.id.cancel_btn);

        // Listeners are attached before setImageUriAsync, so they are in place before the load
        // starts.
        cropView.setOnSetImageUriCompleteListener(new GestureDetectorWrapper(this, 25));
        cropView.setOnCropImageCompleteListener(this);
        cropView.setImageUriAsync(sourceUri);

        cropButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

  @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crop, menu);
        return true;
    }

  @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Rotate and flip both consume the event; any other item goes to super.
        int id = menuItem.getItemId();

        if (id == R.id.rotate_left) {
            cropView.e(90);
            return true;
        } else if (id == R.id.flip_btn) {
          cropView.G = !cropView.G;
          cropView.a(cropView.getWidth(), cropView.getHeight(), true, false);
          return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCropped(MemeDialogHolder result) {
        // The progress is dismissed before the result is chosen, whether or not a uri came back.
        dismissProgress();
        Intent intent = new Intent();

        Uri uri = (Uri) result.payload;
        if (uri != null) {
            intent.putExtra("image_uri", uri);
            setResult(RESULT_OK, intent);
        } else {
            // A null payload still finishes the activity, with RESULT_CANCELED and an empty
            // intent.
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }
}
