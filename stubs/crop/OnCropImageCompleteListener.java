package crop;

import app.ui.support.MemeDialogHolder;

/**
 * Stand-in for the image cropper's OnCropImageCompleteListener (without the view argument). The result holds the
 * cropped bitmap in first and the Uri it was saved to in payload.
 */
public interface OnCropImageCompleteListener {
    void onCropImageComplete(MemeDialogHolder result);
}
