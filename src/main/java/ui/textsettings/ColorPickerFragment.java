/*
 * Shows a color picker and a hex text field for one of three colors in the shared TextModel,
 * chosen by colorMode. setColorMode loads the chosen color into both the picker and the field and
 * sets the hex length limit. setHexText writes the field while a temporary tag is set.
 * onViewCreated binds the views, selects the RGB toggle and mode 1, and only then attaches
 * listeners to the toggle, the picker and the field.
 */
package ui.textsettings;

import com.valmenix.maker.R;
import app.meme.OwnerTextWatcher;

import tasks.Dispatcher;

import app.callback.Callback;

import helpers.ColorFormatter;

import mapping.ColorModeMapper;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.valmenix.maker.views.MyToggleGroup;

public class ColorPickerFragment extends TextSettingFragment {
  public ColorPickerView colorPicker;
  public EditText hexInput;
  public int colorMode;
  public boolean initialized;
  public MyToggleGroup modeToggle;

  /**
   * Does nothing unless the field has focus; otherwise it drops focus and asks the
   * InputMethodManager to hide the soft keyboard for the field's window.
   */
  public static void hideKeyboard(EditText hexInput) {
    if (hexInput.hasFocus()) {
      hexInput.clearFocus();
      ((InputMethodManager) hexInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(hexInput.getWindowToken(), 0);
      hexInput.clearFocus();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    return layoutInflater.inflate(R.layout.fragment_text_color, viewGroup, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    colorPicker = view.findViewById(R.id.color_picker_view);
    hexInput = view.findViewById(R.id.et_hex);
    modeToggle = view.findViewById(R.id.toggle_color_mode);
    modeToggle.setCheckedId(R.id.rgb);
    // The views must be bound first, because setColorMode writes to colorPicker and hexInput. The
    // listeners below are attached afterwards, so this initial load runs before any of them is
    // registered.
    setColorMode(1);

    modeToggle.setOnCheckedChangeListener(new Dispatcher(this, 28));

    colorPicker.setOnColorChangedListener(new Callback(this, 22));

    hexInput.addTextChangedListener(new OwnerTextWatcher(this, 3));
  }

  public final void setHexText(int color) {
    // The tag is non-null only during setText. The text watcher added in onViewCreated runs inside
    // setText, so it sees the tag set for these updates, while the user's own typing leaves it
    // null. The hex form includes alpha only when the mode index is 2.
    hexInput.setTag("asjad");
    hexInput.setText(ColorFormatter.toHex(color, ColorModeMapper.toIndex(colorMode) == 2));
    hexInput.setTag(null);
  }

  public final void setColorMode(int colorMode) {
    this.colorMode = colorMode;
    // Index 0 loads font.fillColor and index 1 loads outline.color, both as 6 hex digits. Index 2
    // loads background.color with alpha, as 8 digits. Any other index changes nothing.
    int modeIndex = ColorModeMapper.toIndex(this.colorMode);
    if (modeIndex != 0) {
      if (modeIndex != 1) {
        if (modeIndex == 2) {
          colorPicker.setAlphaSliderVisible(true);
          hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
          int r = settings.background.color;
          colorPicker.setColor(r, false);
          setHexText(r);
        }
      } else {
        colorPicker.setAlphaSliderVisible(false);
        hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        int oc = settings.outline.color;
        colorPicker.setColor(oc, false);
        setHexText(oc);
      }
    } else {
      colorPicker.setAlphaSliderVisible(false);
      hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
      int color = settings.font.fillColor;
      colorPicker.setColor(color, false);
      setHexText(color);
    }
  }
}
