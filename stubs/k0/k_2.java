package k0;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import compat.SupportFragments;

/**
 * Adapter for androidx DialogFragment under its short name: u = getChildFragmentManager, field
 * i0 = getLifecycle(), l0(manager, tag) = show(manager, tag). u0 (the dismiss listener) and C0
 * (the dialog once created) are read by a library case that no job runs through.
 */
public class k_2 extends DialogFragment {
    public final Lifecycle i0 = getLifecycle();
    public final DialogInterface.OnDismissListener u0 = this;
    public Dialog C0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // C0 is never cleared, while DialogFragment's own dialog reference turns null once its
        // view is destroyed.
        C0 = super.onCreateDialog(savedInstanceState);
        return C0;
    }

    public final SupportFragments u() {
        return new SupportFragments(getChildFragmentManager());
    }

    public final void l0(SupportFragments manager, String tag) {
        show(manager.manager, tag);
    }
}
