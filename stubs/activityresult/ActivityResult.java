package activityresult;

import android.content.Intent;

/** Stand-in for androidx ActivityResult as the fragment manager's copy reads it; no job runs through it. */
public final class ActivityResult extends result.ResultData {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
