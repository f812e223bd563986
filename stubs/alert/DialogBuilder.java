package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alertparams.DialogParams;

/**
 * Adapter for androidx AlertDialog.Builder whose params (field P of the real builder, private
 * there) the caller fills in directly: create() builds the real dialog from them.
 */
public final class DialogBuilder {
    public final Object params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /**
     * Only title and two buttons carry over; real AlertParams also holds message, icon and items.
     */
    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context);
        if (p.title != null) {
            builder.setTitle(p.title);
        }
        if (p.positiveText != null) {
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        return builder.create();
    }
}
