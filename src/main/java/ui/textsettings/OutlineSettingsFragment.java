/*
 * Edits the background settings of the shared TextModel: a checkbox for background.enabled and two
 * seek bars, ranging from 0 to 30, for cornerRadius and padding. onCreateView inflates the layout
 * and fills the controls from the current settings.
 */
package ui.textsettings;

import com.valmenix.maker.R;
import tasks.Dispatcher;

import app.callback.Callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.warkiz.widget.IndicatorSeekBar;

public class OutlineSettingsFragment extends TextSettingFragment implements CompoundButton.OnCheckedChangeListener {
  public CheckBox enableCheckBox;
  public IndicatorSeekBar firstSeekBar;
  public IndicatorSeekBar secondSeekBar;
  public final Dispatcher firstSeekListener = new Dispatcher(this, 27);
  public final Callback secondSeekListener = new Callback(this, 21);

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = layoutInflater.inflate(R.layout.fragment_text_background, viewGroup, false);
    enableCheckBox = view.findViewById(R.id.cb_background);
    firstSeekBar = view.findViewById(R.id.seekBarCornerRadius);
    secondSeekBar = view.findViewById(R.id.seekBarPadding);
    // settings was set in onCreate, which runs before onCreateView, so it already points at the
    // dialog's text layer here.
    enableCheckBox.setChecked(settings.background.enabled);
    secondSeekBar.setMin(0);
    secondSeekBar.setMax(30);
    secondSeekBar.setProgress(settings.background.padding);
    firstSeekBar.setMin(0);
    firstSeekBar.setMax(30);
    firstSeekBar.setProgress(settings.background.cornerRadius);
    return view;
  }

  @Override
  public final void onDetach() {
    super.onDetach();
  }

  /**
   * The listeners are attached only now, after onCreateView has set the initial checked state and
   * progress, so those initial values do not trigger them.
   */
  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    enableCheckBox.setOnCheckedChangeListener(this);
    firstSeekBar.setOnSeekChangeListener(firstSeekListener);
    secondSeekBar.setOnSeekChangeListener(secondSeekListener);
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Only the checkbox with id cb_background changes settings; a change from any other button is
    // ignored.
    if (compoundButton.getId() == R.id.cb_background) {
      settings.background.enabled = isChecked;
      refreshPreview();
    }
  }
}
