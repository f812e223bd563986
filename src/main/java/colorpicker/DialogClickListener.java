/*
 * Dialog button handler whose kind picks both the action and the expected type of target; a target
 * of the wrong type throws ClassCastException on click.
 */
package colorpicker;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.EditMemeActivity;

import h2.E_2;

import java.util.concurrent.atomic.AtomicInteger;

import O4.l_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds 1 and 2 dismiss the dialog before finishing the activity, and kind 3 stores the
        // clicked index which. Any kind outside 0 to 4 treats the target as a Context.
        switch (this.kind) {
            case 0:
                l_2 colorPickerDialog = (l_2) this.target;
                l_2.m0(colorPickerDialog, colorPickerDialog.J0);
                return;
            case 1:
                dialogInterface.dismiss();
                ((CollageMemeActivity) this.target).finish();
                return;
            case 2:
                dialogInterface.dismiss();
                ((EditMemeActivity) this.target).finish();
                return;
            case 3:
                ((AtomicInteger) this.target).set(which);
                return;
            case 4:
                ((h2.h_2) this.target).b();
                return;
            default:
                Context context = (Context) this.target;
                E_2 launcher = d2.i.B.c;
                // Hands the context and a parsed fixed support URI to E_2.q.
                E_2.q(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
