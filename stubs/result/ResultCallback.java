package result;

import androidx.activity.result.ActivityResultCallback;

/** Adapter for androidx ActivityResultCallback: onResult(result) = onActivityResult(result). */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
