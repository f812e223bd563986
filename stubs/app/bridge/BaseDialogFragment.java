package app.bridge;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Adapter for androidx DialogFragment under the name the editor's dialogs extend: field dialog =
 * the dialog once created (getDialog()), resourceString(id) = getString(id),
 * dismissDialog(allowStateLoss, fromOnDismiss) = dismiss() or dismissAllowingStateLoss().
 */
public class BaseDialogFragment extends k0.k_2 {
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    public final String resourceString(int resId) {
        return getString(resId);
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
