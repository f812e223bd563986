package e;

import androidx.activity.result.ActivityResultCallback;

/** Adapter for androidx ActivityResultCallback: f(result) = onActivityResult(result). */
public interface b_2 extends ActivityResultCallback<Object> {
    void f(Object result);

    @Override
    default void onActivityResult(Object result) {
        f(result);
    }
}
