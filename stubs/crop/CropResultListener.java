package crop;

import app.ui.support.MemeDialogHolder;

/** Stand-in for the image cropper's crop-complete listener under this name: onCropped = onCropImageComplete. */
public interface CropResultListener extends OnCropImageCompleteListener {
    void onCropped(MemeDialogHolder result);

    @Override
    default void onCropImageComplete(MemeDialogHolder result) {
        onCropped(result);
    }
}
