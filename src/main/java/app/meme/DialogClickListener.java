package app.meme;

import android.content.DialogInterface;

/**
 * Dialog button handler. Modes 0 and 1 both just dismiss the dialog; any other mode leaves it
 * open.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener(int i2) {
        this.mode = i2;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i2) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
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
