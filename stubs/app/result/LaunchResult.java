package app.result;

import android.content.Intent;

/** Stand-in for androidx ActivityResult as the copied fragment manager reads it; no job runs through it. */
public final class LaunchResult {
    public int resultCode;
    public Intent data;
}
