/*
 * onClick branches on kind. Kind 0 builds a MemeOptionsDialog, attaches a MemeDialogHolder that
 * links it to the activity as its listener, shows it and returns. Every other kind reads the
 * installed versionName and shows it in a toast after the app name.
 */
package memes;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import app.dialog.MemeOptionsDialog;
import app.ui.support.MemeDialogHolder;

import com.valmenix.maker.R;
import com.valmenix.maker.activities.MemesActivity;

/**
 * The main screen's clicks by kind: 0 the add button opens the image source dialog (gallery or
 * camera), 1 the drawer header's logo shows the app's version.
 */
public final class MemesClickListener implements View.OnClickListener {
    public final MemesActivity activity;
    public final int kind;

    public MemesClickListener(MemesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            MemeOptionsDialog dialog = new MemeOptionsDialog(activity, 1);
            // The listener is attached before show, so it is already in place when the dialog
            // becomes visible.
            dialog.listener = new MemeDialogHolder(dialog, activity);
            dialog.show();
            return;
        }
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leaves version null instead of ending the click with an exception;
            // the toast is still shown.
            version = null;
        }
        Toast.makeText(activity, activity.getString(R.string.app_name) + " " + version, Toast.LENGTH_SHORT).show();
    }
}
