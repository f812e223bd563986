/*
 * Fills the font page of the text style dialog from the shared settings object and wires listeners
 * that write changes back to it. onViewCreated first finds the views, then builds the font list,
 * sets every control to the current values and attaches listeners last. A font pick goes straight
 * into settings.font.fontFamily and refreshes the preview. The toggle groups and seek bars report
 * to StyleChangeListener and SeekChangeListener.
 */
package ui.textsettings;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.valmenix.maker.R;
import com.valmenix.maker.views.MyToggleGroup;
import com.valmenix.maker.views.MyToggleTextView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;

import app.meme.ui.FontAdapter;
import app.theme.ThemeResources;

/**
 * Font tab of the text style dialog: the font, alignment, letter case, bold/underline/strike-through/italic
 * toggles, outline width, line spacing and letter spacing of the edited text.
 */
public class ColorTab extends TextSettingFragment implements AdapterView.OnItemSelectedListener {
  /**
   * Its positions match the order of the adapter's list of names.
   */
  public Spinner fontList;
  public FontAdapter fontAdapter;
  public MyToggleGroup alignmentToggle;
  public MyToggleGroup caseToggle;
  public MyToggleGroup styleToggle;
  public MyToggleTextView boldToggle;
  public MyToggleTextView underlineToggle;
  public MyToggleTextView strikeThroughToggle;
  public MyToggleTextView italicToggle;
  public IndicatorSeekBar outlineSeekBar;
  public IndicatorSeekBar lineSpacingSeekBar;
  public IndicatorSeekBar letterSpacingSeekBar;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // attachToRoot is false because the fragment manager adds the returned view itself.
    return inflater.inflate(R.layout.fragment_text_style, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    fontList = view.findViewById(R.id.rv_fonts);
    alignmentToggle = view.findViewById(R.id.toggle_alignment);
    caseToggle = view.findViewById(R.id.toggle_case);
    styleToggle = view.findViewById(R.id.toggle_style);
    boldToggle = view.findViewById(R.id.toggle_bold);
    underlineToggle = view.findViewById(R.id.toggle_italic);
    strikeThroughToggle = view.findViewById(R.id.toggle_underline);
    italicToggle = view.findViewById(R.id.toggle_shadow);
    outlineSeekBar = view.findViewById(R.id.seekBarOutline);
    lineSpacingSeekBar = view.findViewById(R.id.seekBarLineSpacing);
    letterSpacingSeekBar = view.findViewById(R.id.seekBarLetterSpacing);

    // The list holds the fonts the registry can draw: the bundled ones and those downloaded.
    A2.f_2 fonts = ThemeResources.getInstance(requireContext());
    // provider is read as the list of font family names, and its order decides the spinner
    // positions.
    List names = (List) fonts.provider;
    fontAdapter = new FontAdapter(requireContext(), R.layout.item_font, names);
    // The adapter gets the registry itself alongside the names.
    fontAdapter.typefaces = fonts;
    fontList.setAdapter(fontAdapter);
    // indexOf gives -1 when the saved family is not in the list, and max turns that into the first
    // font; false moves the spinner without animation.
    fontList.setSelection(Math.max(0, names.indexOf(settings.font.fontFamily)), false);

    // The views show the current settings before any listener is attached.
    Paint.Align alignment = settings.font.alignment;
    // LEFT and RIGHT map to their own buttons; any other alignment, CENTER included, checks the
    // centre button.
    alignmentToggle.setCheckedId(alignment == Paint.Align.LEFT ? R.id.align_left
        : alignment == Paint.Align.RIGHT ? R.id.align_right : R.id.align_center);
    // letterCase counts from 1: 1 normal, 2 upper, 3 lower, 4 capitalize. A value of 3 checks
    // caseIds[2], case_lower; any value outside 1-4 leaves the group as it is.
    int[] caseIds = {R.id.case_normal, R.id.case_upper, R.id.case_lower, R.id.case_capitalize};
    if (settings.font.letterCase >= 1 && settings.font.letterCase <= 4) {
      caseToggle.setCheckedId(caseIds[settings.font.letterCase - 1]);
    }
    boldToggle.setChecked(settings.font.bold);
    underlineToggle.setChecked(settings.font.underline);
    strikeThroughToggle.setChecked(settings.font.strikeThrough);
    italicToggle.setChecked(settings.font.italic);
    outlineSeekBar.setMin(0);
    outlineSeekBar.setMax(10);
    // A hidden outline shows as width 0 on the 0-10 scale.
    outlineSeekBar.setProgress(settings.outline.visible ? settings.outline.width : 0);
    lineSpacingSeekBar.setMin(0);
    lineSpacingSeekBar.setMax(50);
    lineSpacingSeekBar.setProgress(settings.font.lineSpacing);
    letterSpacingSeekBar.setMin(0);
    letterSpacingSeekBar.setMax(100);
    // The bar shows letterSpacing scaled by 100, so its 0-100 range covers letterSpacing values
    // from 0 to 1.
    letterSpacingSeekBar.setProgress(settings.font.letterSpacing * 100);

    // One listener object serves the three toggle groups and the outline bar.
    StyleChangeListener styleListener = new StyleChangeListener(this);
    alignmentToggle.setOnCheckedChangeListener(styleListener);
    caseToggle.setOnCheckedChangeListener(styleListener);
    styleToggle.setOnCheckedChangeListener(styleListener);
    outlineSeekBar.setOnSeekChangeListener(styleListener);
    // The index 0 here and 1 below tell the line spacing bar and the letter spacing bar apart.
    lineSpacingSeekBar.setOnSeekChangeListener(new SeekChangeListener(this, 0));
    letterSpacingSeekBar.setOnSeekChangeListener(new SeekChangeListener(this, 1));
    fontList.setOnItemSelectedListener(this);
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // position indexes the same list of names the spinner was built from; refreshPreview is then
    // called so the preview follows the change.
    settings.font.fontFamily = (String) fontAdapter.getItem(position);
    refreshPreview();
  }

  /**
   * Left empty, so the last chosen font stays in settings.
   */
  @Override
  public final void onNothingSelected(AdapterView<?> parent) {
  }
}
