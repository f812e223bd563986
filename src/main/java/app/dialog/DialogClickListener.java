/*
 * A single click handler shared by several widgets, chosen by an integer kind that also fixes how
 * target is cast. Kind 0 cancels a progress dialog through its onCancel callback, 1 opens the
 * store page for this app, 3 clears a search field, 4 forwards to a SelectionHelper, and any other
 * value toggles password masking. Each caller must pair the kind with a target of the matching
 * type, or the cast fails when the view is clicked.
 */
package app.dialog;

import app.callback.Callback;

import app.host.DialogHost;

import app.util.AppUtils;

import app.textfield.PasswordToggleField;
import app.textfield.SearchField;
import app.textfield.SelectionHelper;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class DialogClickListener implements View.OnClickListener {

  /**
   * Chooses both the action and the class that target is cast to; ProgressDialog passes 0.
   */
  public final int kind;
  public final Object target;

  public DialogClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      // Calls cancel() on the host that owns the callback and does not dismiss the dialog itself;
      // a null onCancel makes the click do nothing.
      case 0:
        ProgressDialog dialog = (ProgressDialog) target;
        final Callback callback = dialog.onCancel;
        if (callback != null) {
          ((DialogHost) callback.owner).cancel();
        }
        break;
      case 1:
        UpdateAppDialog appDialog = (UpdateAppDialog) target;
        AppUtils.openStorePage(appDialog.getContext(), appDialog.getContext().getPackageName());
        break;
      case 2:
        ((com.google.android.material.datepicker.m_2) target).m0();
        throw null;
      case 3:
        SearchField field = (SearchField) target;
        {
          EditText et = field.editText;
          // Returns with no refresh when the field has no EditText, so refreshState runs only
          // after the text is cleared.
          if (et == null) return;
          Editable ed = et.getText();
          if (ed != null) ed.clear();
          field.refreshState();
        }
        break;
      case 4:
        ((SelectionHelper) target).onIconClick();
        break;
      default:
        PasswordToggleField toggle = (PasswordToggleField) target;
        {
          final TextView textView = toggle.editText;
          if (textView == null) return;
          // The selection end is read before switching the transformation and restored after it,
          // so the cursor stays where it was; -1, meaning no selection, is not restored.
          int sel = textView.getSelectionEnd();
          if (toggle.editText != null && toggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            toggle.editText.setTransformationMethod(null);
          } else {
            toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          // After the switch, refreshState updates the field's own state to match the new masking.
          if (sel >= 0) toggle.editText.setSelection(sel);
          toggle.refreshState();
        }
        break;
    }
  }
}
