/*
 * Pushes text typed into an input field into one of five owners, chosen by kind; beforeTextChanged
 * and onTextChanged do nothing for any kind. Cases 0 to 3 return early while their input view
 * carries a non-null tag, so text set while a tag is present is not pushed back to the owner. The
 * owner must be the class each case casts to, or a ClassCastException is thrown.
 */
package app.meme;

import app.dialog.ColorPickerDialog;
import app.drawing.TextEntity;
import app.drawing.TextModel;
import ui.textsettings.ColorPickerFragment;
import ui.textsettings.TextSettingFragment;
import helpers.ColorFormatter;
import app.effects.FilterTab;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmenix.maker.activities.EditMemeActivity;

public final class OwnerTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Typed only as a context-menu listener. Each case casts it to its concrete owner.
     */
    public final View.OnCreateContextMenuListener owner;

    public OwnerTextWatcher(View.OnCreateContextMenuListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                EditMemeActivity editMemeActivity = (EditMemeActivity) this.owner;
                if (editMemeActivity.textInput.getTag() != null) {
                    return;
                }
                // With no current text entity, the edit is ignored.
                TextEntity textEntity = editMemeActivity.motionView.getTextEntity();
                if (textEntity != null) {
                    ((TextModel) textEntity.state).setText(editable.toString());
                    // The layout is rebuilt and flagged for relayout before invalidate, so the
                    // next draw uses the new text.
                    textEntity.layoutHolder.rebuild();
                    textEntity.needsRelayout = true;
                    editMemeActivity.motionView.invalidate();
                    return;
                }
                return;
            case 1:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.owner;
                if (colorPickerDialog.hexInput.getTag() != null) {
                    return;
                }
                // The typed text is parsed as a color and applied to both the picker and the
                // new-color panel. The picker gets false as its second argument here, where the
                // other color cases pass true.
                int color = ColorFormatter.parseColor(editable.toString());
                colorPickerDialog.colorPicker.setColor(color, false);
                colorPickerDialog.newColorPanel.setColor(color);
                return;
            case 2:
                FilterTab filterTab = (FilterTab) this.owner;
                if (filterTab.hexInput.getTag() != null) {
                    return;
                }
                // colorEdited is set before the parsed color reaches the picker.
                filterTab.colorEdited = true;
                int filterColor = ColorFormatter.parseColor(editable.toString());
                filterTab.colorPicker.setColor(filterColor, true);
                return;
            case 3:
                ColorPickerFragment colorPickerFragment = (ColorPickerFragment) this.owner;
                if (colorPickerFragment.hexInput.getTag() != null) {
                    return;
                }
                // initialized is set on every accepted edit, before the picker is updated.
                colorPickerFragment.initialized = true;
                int pickedColor = ColorFormatter.parseColor(editable.toString());
                colorPickerFragment.colorPicker.setColor(pickedColor, true);
                return;
            default:
                // This default case has no tag check, so every change updates the settings text
                // and refreshes the preview.
                TextSettingFragment textSettingFragment = (TextSettingFragment) this.owner;
                textSettingFragment.settings.setText(editable.toString());
                textSettingFragment.refreshPreview();
                return;
        }
    }
}
