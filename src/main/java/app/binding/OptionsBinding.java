/*
 * Holds the options dialog's three button views, found once, so callers can attach click listeners
 * without looking them up again.
 */
package app.binding;

import android.view.View;

/**
 * View binding of the meme options dialog (meme_options_dialog_layout): its three buttons.
 */
public final class OptionsBinding {
    public final View shareButton;
    public final View editButton;
    public final View deleteButton;

    public OptionsBinding(View root, View shareButton, View editButton, View deleteButton) {
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }
}
