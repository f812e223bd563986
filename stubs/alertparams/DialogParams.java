package alertparams;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for androidx AlertController.AlertParams: the values an alert dialog is built from,
 * filled in directly by the caller (see alert.DialogBuilder).
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
