/*
 * A dialog for choosing output quality as a factor of 1, 2 or 4. The medium and high choices
 * appear only when the image view reports enough memory for factor 2 or 4. Low is preselected, so
 * a choice is always checked. The two buttons use QualityClickListener, which reads the group and
 * passes the factor to the callback.
 */
package app.dialog;

import app.drawing.MemeImageView;
import app.meme.EditMemeResultCallback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditMemeActivity;

public final class ImageQualityDialog extends Dialog {

  public final MemeImageView bitmapView;

  /**
   * Gets the chosen factor from QualityClickListener on OK: 1, 2 or 4.
   */
  public final EditMemeResultCallback quality;

  public Button cancelButton;
  public Button okButton;
  public RadioGroup radioGroup;
  public RadioButton mediumRadio;
  public RadioButton highRadio;

  public ImageQualityDialog(EditMemeActivity activity, MemeImageView bitmapView, EditMemeResultCallback quality) {
    super(activity);
    this.bitmapView = bitmapView;
    this.quality = quality;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.image_quality_dialog_layout);
    setCancelable(false);
    final Window window = getWindow();
    if (window != null) {
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
      window.setLayout(-1, -2);
    }

    cancelButton = findViewById(R.id.button_cancel);
    okButton = findViewById(R.id.button_ok);
    radioGroup = findViewById(R.id.radio_group_quality);
    RadioButton lowRadio = findViewById(R.id.rb_low);
    mediumRadio = findViewById(R.id.rb_medium);
    highRadio = findViewById(R.id.rb_high);


    MemeImageView bitmapView = this.bitmapView;
    // Each option is removed from the layout, not just hidden, when hasEnoughMemory fails for its
    // factor; low stays available.
    mediumRadio.setVisibility(bitmapView.hasEnoughMemory(2) ? View.VISIBLE : View.GONE);
    highRadio.setVisibility(bitmapView.hasEnoughMemory(4) ? View.VISIBLE : View.GONE);
    // Checked before the listeners are attached, so OK always has a selection to read.
    radioGroup.check(R.id.rb_low);
    // Action 0 only dismisses; action 1 reads the checked option, sends its factor and dismisses.
    cancelButton.setOnClickListener(new QualityClickListener(this, 0));
    okButton.setOnClickListener(new QualityClickListener(this, 1));
  }


}
