package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter for the androidx ActivityResultContracts merged under one name, chosen by kind:
 * 3 = TakePicture (Uri in, Boolean out), any other (1) = StartActivityForResult (Intent in,
 * result.ResultData out). j() = the image-only PickVisualMediaRequest, which kind 1 also takes (the
 * picker intent; the result's data uri is the picked image).
 */
public class a_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    public a_2(int kind) {
        if (kind == 3) {
            this.contract = new ActivityResultContracts.TakePicture();
        } else {
            this.contract = new ActivityResultContracts.StartActivityForResult();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // A gallery pick (j()) goes through a kind-1 launcher; its result intent carries the picked uri.
        if (input instanceof PickVisualMediaRequest) {
            // Unlike androidx StartActivityForResult, which takes only an Intent, a
            // PickVisualMediaRequest here gets the PickVisualMedia intent.
            return new ActivityResultContracts.PickVisualMedia().createIntent(context, (PickVisualMediaRequest) input);
        }
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Object result = contract.parseResult(resultCode, intent);
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            // androidx StartActivityForResult returns the ActivityResult itself; this returns a
            // result.ResultData with the same code and data.
            return new result.ResultData(activityResult.getResultCode(), activityResult.getData());
        }
        return result;
    }

    public static PickVisualMediaRequest j() {
        return new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
    }
}
