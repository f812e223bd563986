package app.binding;

import android.view.View;

/**
 * View binding of the meme options dialog (meme_options_dialog_layout): the root and its three
 * buttons.
 */
public final class OptionsBinding {
    public final View root;
    public final View shareButton;
    public final View editButton;
    public final View deleteButton;

    public OptionsBinding(View root, View shareButton, View editButton, View deleteButton) {
        this.root = root;
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }
}
