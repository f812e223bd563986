/*
 * Click handler for ImageQualityDialog's buttons: action 0 closes the dialog, and any other action
 * turns the checked option into a quality factor, passes it to the dialog's callback and closes
 * the dialog.
 */
package app.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.valmenix.maker.R;

public final class QualityClickListener implements View.OnClickListener {

  public final int action;
  public final ImageQualityDialog dialog;

  public QualityClickListener(ImageQualityDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        dialog.dismiss();
        break;
      default:
        ImageQualityDialog imageQualityDialog = dialog;
        final RadioGroup group = imageQualityDialog.radioGroup;
        Integer quality;
        // High gives 4 and medium gives 2; low, or no checked option (-1), falls to the default of
        // 1.
        switch (group.getCheckedRadioButtonId()) {
          case R.id.rb_high:
            quality = 4;
            break;
          case R.id.rb_medium:
            quality = 2;
            break;
          default:
            quality = 1;
            break;
        }

        // The callback runs before dismiss, so it receives the factor while the dialog is still
        // showing.
        imageQualityDialog.quality.invoke(quality);
        imageQualityDialog.dismiss();
        break;
    }
  }

}
