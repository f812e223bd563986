/*
 * CropImageView callback: when loading the image Uri ends, the owning activity's progress dialog
 * is dismissed. The extra handle and extras fields let the same type carry saved state.
 */
package state;

import android.net.Uri;

import app.meme.BaseMemeActivity;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Saved-state holder of an activity's retained component: handle (also read as extras) keeps the
 * activity's creation extras while it lives. Kind 25 is CropImageActivity's image-loaded listener:
 * the "please wait" message shown before the image loads is dismissed once it has loaded.
 */
public final class GestureDetectorWrapper implements CropImageView.OnSetImageUriCompleteListener {
    /**
     * Must be a BaseMemeActivity when the object is used as the crop listener.
     */
    public final Object owner;
    public Object handle;
    public Object extras;

    public GestureDetectorWrapper() {
        this(null, -1);
    }

    public GestureDetectorWrapper(Object owner, int kind) {
        this.owner = owner;
    }

    /**
     * error is not inspected, so a failed load closes the dialog just as a successful one does.
     */
    @Override
    public void onSetImageUriComplete(Uri uri, Exception error) {
        ((BaseMemeActivity) owner).dismissProgress();
    }
}
