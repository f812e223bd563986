package results;

import android.content.Intent;

/** Stand-in for androidx ActivityResult as the billing proxy reads it; no job runs through it. */
public final class ActivityResultData extends result.ResultData {
    public ActivityResultData(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
