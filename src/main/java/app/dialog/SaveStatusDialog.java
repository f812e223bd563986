/*
 * A titleless full-width dialog showing save progress. It starts in SAVING with a spinner and a
 * wait message. updateState later swaps the spinner for a tinted success or error icon and text.
 * It can be closed only after the save ends, either way.
 */
package app.dialog;

import helpers.ColorFormatter;

import res.ColorResources;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmenix.maker.R;

public final class SaveStatusDialog extends Dialog {

  public TextView textView;
  public ProgressBar progressBar;
  public ImageView tickImageView;

  public SaveStatusDialog(Context context) {
    super(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.save_status_dialog_layout);
    final Window window = getWindow();
    if (window != null) {
      window.setLayout(-1, -2);
    }

    textView = findViewById(R.id.message);
    progressBar = findViewById(R.id.progress);
    tickImageView = findViewById(R.id.done);
    // Opens in SAVING, which also makes the dialog non-cancelable from the start.
    updateState(SaveState.SAVING);
  }

  /**
   * Call only after onCreate has run, because the three views are looked up there; each state sets
   * the cancelable flag, the spinner and icon visibility and the text together.
   */
  public void updateState(SaveState state) {
    final SaveState SAVED = SaveState.SAVED;
    final SaveState ERROR = SaveState.SOMETHING_WENT_WRONG;
    // Cancelable only once the save is over, SAVED or failed, so the dialog cannot be closed while
    // still saving.
    setCancelable(state == SAVED || state == ERROR);
    if (state == SaveState.SAVING) {
      progressBar.setVisibility(View.VISIBLE);
      tickImageView.setVisibility(View.GONE);
      textView.setText(getContext().getString(R.string.please_wait));
    } else if (state == SAVED) {
      progressBar.setVisibility(View.GONE);
      tickImageView.setVisibility(View.VISIBLE);
      tickImageView.setImageResource(R.drawable.ic_realted_meme_server);
      Context context = getContext();
      ColorFormatter.setImageTint(tickImageView, ColorStateList.valueOf(ColorResources.getColor(context, R.color.colorPrimary)));
      textView.setText(getContext().getString(R.string.saved));
    } else if (state == ERROR) {
      progressBar.setVisibility(View.GONE);
      tickImageView.setVisibility(View.VISIBLE);
      tickImageView.setImageResource(R.drawable.mtrl_ic_error);
      Context context = getContext();
      ColorFormatter.setImageTint(tickImageView, ColorStateList.valueOf(ColorResources.getColor(context, R.color.colorAccent)));
      textView.setText(getContext().getString(R.string.something_went_wrong));
    }
  }
}
