package app.result;

import android.content.Intent;

/** Stand-in for androidx ActivityResult as the copied fragment manager reads it; no job runs through it. */
public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
