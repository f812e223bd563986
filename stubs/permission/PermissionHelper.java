package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import grant.GrantListener;

/**
 * Stand-in for the runtime-permissions library (EasyPermissions style): hasAll checks, request asks
 * (first showing the rationale when the system says it should be shown), dispatchResult tells a
 * GrantListener when every permission of the request was granted.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasAll(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void request(final Activity activity, String rationale, final int requestCode, final String... permissions) {
        boolean showRationale = false;
        for (String permission : permissions) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Nothing is reported when any permission was refused or grantResults is empty, as after an
     * interrupted request; EasyPermissions instead reports granted and denied permissions to
     * separate callbacks.
     */
    public static void dispatchResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (receiver instanceof GrantListener) {
            ((GrantListener) receiver).onGranted(requestCode);
        }
    }
}
