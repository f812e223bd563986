/*
 * Applies toggle and slider changes from a ColorTab to its TextModel and refreshes the preview
 * after each change. onOptionChecked tells the toggles apart by view id and handles alignment,
 * letter case and the four text styles. onValueChanged sets the outline width.
 */
package ui.textsettings;

import com.valmenix.maker.R;
import android.graphics.Paint;

import com.google.android.gms.internal.ads.YD;
import com.valmenix.maker.views.MyToggleGroup;

import java.util.Collections;

import s5.OnOptionCheckedListener;

import controls.OnValueChangedListener;

import app.drawing.TextModel;

public final class StyleChangeListener implements OnOptionCheckedListener, OnValueChangedListener {
  public final ColorTab owner;

  public StyleChangeListener(ColorTab colorTab) {
    this.owner = colorTab;
  }

  @Override
  public void onOptionChecked(MyToggleGroup toggle, int selectedId) {
    int toggleId = toggle.getId();
    ColorTab owner = this.owner;
    if (toggleId == R.id.toggle_alignment) {
      // Starting from the current alignment means an unknown id leaves it unchanged.
      Paint.Align alignment = owner.settings.font.alignment;
      if (selectedId == R.id.align_left) {
        alignment = Paint.Align.LEFT;
      } else if (selectedId == R.id.align_center) {
        alignment = Paint.Align.CENTER;
      } else if (selectedId == R.id.align_right) {
        alignment = Paint.Align.RIGHT;
      }
      owner.settings.font.alignment = alignment;
      owner.refreshPreview();
    } else if (toggle.getId() == R.id.toggle_case) {
      TextModel model = owner.settings;
      int r = model.font.letterCase;
      // The four known ids map to codes 1 to 4. Any other id keeps the current font.letterCase.
      if (selectedId == R.id.case_upper) {
        r = 2;
      } else if (selectedId == R.id.case_lower) {
        r = 3;
      } else if (selectedId == R.id.case_capitalize) {
        r = 4;
      } else if (selectedId == R.id.case_normal) {
        r = 1;
      }
      model.font.letterCase = r;
      // After a case change, lines is rebuilt from text split on newlines. split drops trailing
      // empty strings, so "a\n\nb\n" gives "a", "" and "b", and a text of only "\n" gives an empty
      // array, which leaves lines empty.
      model.lines.clear();
      String[] s = model.text.split("\n");
      if (s.length != 0) {
        Collections.addAll(model.lines, s);
      }
      owner.refreshPreview();
    } else if (toggle.getId() == R.id.toggle_style) {
      // All four flags are copied from their toggles, whichever one changed.
      owner.settings.font.underline = owner.underlineToggle.checked;
      owner.settings.font.strikeThrough = owner.strikeThroughToggle.checked;
      owner.settings.font.bold = owner.boldToggle.checked;
      owner.settings.font.italic = owner.italicToggle.checked;
      owner.refreshPreview();
    }
  }

  @Override
  public void onValueChanged(YD range) {
    int value = range.b;
    // Zero hides the outline and any other value shows it; the width is stored as given in both
    // cases.
    if (value == 0) {
      owner.settings.outline.visible = false;
    } else {
      owner.settings.outline.visible = true;
    }
    owner.settings.outline.width = value;
    owner.refreshPreview();
  }
}
