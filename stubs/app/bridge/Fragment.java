package app.bridge;

import android.content.Intent;

/** Stand-in for the copied fragment library's Fragment as its result dispatch calls it; no job runs through it. */
public abstract class Fragment {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
