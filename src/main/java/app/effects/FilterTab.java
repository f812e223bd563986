/*
 * Lets the user set the background colour of the pending border state through a colour picker and
 * a hex field kept in step. Picker changes rewrite the field. A typed value sets colorEdited so
 * the picker's echo does not overwrite what is being typed, and setHexText tags the field so its
 * own text change is ignored.
 */
package app.effects;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.valmenix.maker.R;

import app.bridge.BaseFragment;
import app.dialog.EffectsPickerFragment;
import app.editor.EditState;
import helpers.ColorFormatter;
import app.meme.OwnerTextWatcher;

/**
 * Colour tab of the borders dialog: the background colour behind borders and cut corners, picked
 * on the colour picker or typed as hex.
 */
public class FilterTab extends BaseFragment implements ColorPickerView.OnColorChangedListener {
  /**
   * This is the parent dialog's pendingState object itself, so changes show up in the borders tab
   * too and are applied only when the dialog applies them.
   */
  public EditState settings;
  public ColorPickerView colorPicker;
  public EditText hexInput;
  /**
   * Set while a typed hex value is applied, so the picker's change does not rewrite the field.
   */
  public boolean colorEdited;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be hosted inside an EffectsPickerFragment. requireParentFragment throws when there is
    // no parent, and the cast fails for any other parent type.
    settings = ((EffectsPickerFragment) requireParentFragment()).pendingState;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    return inflater.inflate(R.layout.fragment_meme_background, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    colorPicker = view.findViewById(R.id.color_picker_view);
    hexInput = view.findViewById(R.id.et_hex);
    colorPicker.setAlphaSliderVisible(false);
    // Six characters fit RRGGBB. Alpha is not edited here, since its slider is hidden too.
    hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    // The picker is seeded before its listener is attached, so the initial colour fires no change
    // back into settings.
    colorPicker.setColor(settings.backgroundColor, false);
    setHexText(settings.backgroundColor);
    colorPicker.setOnColorChangedListener(this);
    hexInput.addTextChangedListener(new OwnerTextWatcher(this, 2));
  }

  @Override
  public final void onColorChanged(int color) {
    settings.backgroundColor = color;
    if (colorEdited) {
      colorEdited = false;
    } else {
      // Example: a drag to pure red writes red into settings and, unless a typed value caused the
      // change, refreshes the hex text.
      setHexText(color);
    }
  }

  public final void setHexText(int color) {
    // The tag makes the text watcher skip this programmatic change.
    hexInput.setTag("set");
    hexInput.setText(ColorFormatter.formatColor(color, false));
    // The tag is cleared again right after, so the next change typed by the user is handled by the
    // watcher.
    hexInput.setTag(null);
  }
}
