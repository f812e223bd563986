/*
 * A back-press callback owned either by the meme editor or by a fragment host, with ownerKind and
 * owner recording which one. The editor constructor starts it enabled and the host constructor
 * starts it disabled. handleOnBackPressed always casts owner to EditMemeActivity.
 */
package app.meme;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditMemeActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import fragment.FragmentHost;
import lambdas.ChangeCallback;

public final class ListenerHolder extends OnBackPressedCallback {
    public int ownerKind;
    public Object owner;
    public ChangeCallback handler;
    /**
     * Mirrors the flag given to the superclass constructor.
     */
    public boolean enabled;
    /**
     * Copy-on-write, so the list can be iterated while it is modified without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;

    public ListenerHolder(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(FragmentHost host) {
        this(false);
        this.ownerKind = 1;
        this.owner = host;
    }

    public ListenerHolder(EditMemeActivity activity) {
        this(true);
        this.ownerKind = 0;
        this.owner = activity;
    }

    /**
     * The editor's back press (owner kind 0) asks before leaving: "Yes" finishes the editor,
     * "Cancel" closes the question and keeps the edits.
     */
    @Override
    public final void handleOnBackPressed() {
        EditMemeActivity activity = (EditMemeActivity) owner;
        // A new dialog is built and shown on every back press. The positive button's listener gets
        // the activity and kind 2; the negative one gets only kind 0.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.back_press_title)
                .setPositiveButton(R.string.yes, new colorpicker.DialogClickListener(activity, 2))
                .setNegativeButton(R.string.cancel, new DialogClickListener(0))
                .show();
    }
}
