package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Adapter for androidx ActivityResultCallback under the name the billing proxy and the sticker
 * camera result use: onBillingResult(result) = onActivityResult(result).
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onBillingResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onBillingResult(result);
    }
}
