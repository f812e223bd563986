/*
 * A color-picking dialog that starts from a given color and keeps three views in step: the picker
 * wheel, a preview panel and a hex text field. Moving the picker pushes its value into the panel
 * and into the hex field through ColorFormatter. Edits to the hex field go to an OwnerTextWatcher
 * built with this dialog. OK passes the picker's current color to the listener and closes the
 * dialog. Set the listener before the buttons are used, because both buttons act only when it is
 * present.
 */
package app.dialog;

import app.meme.BaseMemeActivity;
import app.meme.OwnerTextWatcher;

import helpers.ColorFormatter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.valmenix.maker.R;

public final class ColorPickerDialog extends Dialog
    implements View.OnClickListener {

  /**
   * Used once in onCreate to seed the picker, the preview panel and the hex field, so the three
   * start on the same value.
   */
  public final int initialColor;
  public OnColorSelectedListener listener;
  public ColorPickerView colorPicker;
  public Button cancelButton;
  public Button okButton;
  public ColorPanelView newColorPanel;

  public EditText hexInput;

  public ColorPickerDialog(BaseMemeActivity activity, int initialColor) {
    super(activity);
    this.initialColor = initialColor;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    // no title
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.color_picker_dialog_layout);
    // The dialog cannot be closed with back or an outside tap, so the OK and Cancel handlers in
    // onClick are the only way it closes.
    setCancelable(false);

    if (getWindow() != null) {
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    colorPicker = findViewById(R.id.color_picker_view);
    cancelButton = findViewById(R.id.button_cancel);
    okButton = findViewById(R.id.button_ok);
    hexInput = findViewById(R.id.hex);
    newColorPanel = findViewById(R.id.new_color_panel);


    // The alpha slider is hidden, and typed hex input is capped at six characters.
    if (colorPicker != null) {
      colorPicker.setAlphaSliderVisible(false);
      hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
          6)});
    }


    // The second argument is false on the picker call, and the panel gets the same value, so the
    // preview matches the picker before any listener is attached.
    colorPicker.setColor(initialColor, false);
    newColorPanel.setColor(initialColor);

    // The tag is set only while the first text is written and is cleared right after, so later
    // edits carry no tag.
    hexInput.setTag("alex");
    hexInput.setText(ColorFormatter.formatColor(initialColor, false));
    hexInput.setTag(null);

    okButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);
    // Each picker change rewrites the preview panel and the hex text, which keeps the field
    // showing the picker's value.
    colorPicker.setOnColorChangedListener(value -> {
      newColorPanel.setColor(value);

      hexInput.setText(ColorFormatter.formatColor(value, false));
    });
    // Added after the first setText, so the text written during setup is not passed to this
    // watcher.
    hexInput.addTextChangedListener(new OwnerTextWatcher(this, 1));
  }


  @Override
  public void onClick(View v) {
    final int id = v.getId();
    // Both branches close the dialog only when a listener is set; with a null listener neither
    // button closes it, and because it is not cancelable it stays open.
    if (id == okButton.getId()) {
      if (listener != null) {
        listener.onColorSelected(colorPicker.getColor());
        ColorPickerDialog.this.dismiss();
      }
    } else if (id == cancelButton.getId()) {
      if (listener != null) {
        ColorPickerDialog.this.dismiss();
      }
    }

  }

}
