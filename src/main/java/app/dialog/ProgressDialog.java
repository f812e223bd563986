/*
 * A titleless full-width dialog showing a fixed message with a progress bar and, if asked, a
 * Cancel button. It cannot be closed with back or an outside tap. Cancel goes through
 * DialogClickListener kind 0, which calls cancel() on the owner of onCancel and does not itself
 * dismiss this dialog.
 */
package app.dialog;

import app.callback.Callback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmenix.maker.R;

public final class ProgressDialog extends Dialog {

  public final String message;
  public final boolean cancellable;
  public Callback onCancel;
  public TextView messageView;
  public Button cancelButton;

  public ProgressDialog(Context context, String message, boolean cancellable) {
    super(context);
    this.message = message;
    this.cancellable = cancellable;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.progress_dialog_layout);
    // The cancellable flag shows the Cancel button but never makes the dialog cancelable by back
    // or an outside tap.
    setCancelable(false);
    final Window window = getWindow();
    if (window != null) {
      window.setLayout(-1, -2);
    }

    messageView = findViewById(R.id.message);
    final ProgressBar progressBar = findViewById(R.id.progress);
    cancelButton = findViewById(R.id.cancel);

    // GONE removes the button from the layout, so a non-cancellable dialog has no empty space
    // where it would be.
    cancelButton.setVisibility(cancellable ? View.VISIBLE : View.GONE);

    messageView.setText(message);
    // Cancel only has an effect once onCancel has been set; until then the click does nothing.
    cancelButton.setOnClickListener(new DialogClickListener(this, 0));
  }


}
