package app.meme;

import android.content.DialogInterface;

/**
 * Dialog button handler. Modes 0 and 1 both just dismiss the dialog; any other mode leaves it
 * open.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            default:
                break;
        }
    }
}
