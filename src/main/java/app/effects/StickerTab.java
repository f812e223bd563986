/*
 * Shows eight percent sliders for the pending border state and sends their changes through one
 * shared listener. onCreate must fetch the state before onCreateView reads it to place the
 * sliders. Listeners are attached only in onViewCreated, so seeding the sliders does not write
 * back into the state.
 */
package app.effects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmenix.maker.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.bridge.BaseFragment;
import app.dialog.EffectsPickerFragment;
import app.editor.EditState;
import tasks.Dispatcher;

/**
 * Borders tab of the borders dialog: eight sliders for the left, top, right and bottom borders and
 * the top-left, top-right, bottom-right and bottom-left corner radii, in percent of the image.
 */
public class StickerTab extends BaseFragment {
  /**
   * Same object as the parent dialog's pendingState, which the colour tab also edits.
   */
  public EditState settings;
  /**
   * Bars one to eight show amountOne to amountEight in the same order.
   */
  public IndicatorSeekBar seekBarOne;
  public IndicatorSeekBar seekBarTwo;
  public IndicatorSeekBar seekBarThree;
  public IndicatorSeekBar seekBarFour;
  public IndicatorSeekBar seekBarFive;
  public IndicatorSeekBar seekBarSix;
  public IndicatorSeekBar seekBarSeven;
  public IndicatorSeekBar seekBarEight;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dialog's copy of the background state; OK applies it to the meme.
    settings = ((EffectsPickerFragment) requireParentFragment()).pendingState;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // Reads settings, so it relies on onCreate having run first. Otherwise settings is still null
    // here.
    View view = inflater.inflate(R.layout.fragment_meme_borders, container, false);
    seekBarOne = bind(view, R.id.seekBarOne, settings.amountOne);
    seekBarTwo = bind(view, R.id.seekBarTwo, settings.amountTwo);
    seekBarThree = bind(view, R.id.seekBarThree, settings.amountThree);
    seekBarFour = bind(view, R.id.seekBarFour, settings.amountFour);
    seekBarFive = bind(view, R.id.seekBarFive, settings.amountFive);
    seekBarSix = bind(view, R.id.seekBarSix, settings.amountSix);
    seekBarSeven = bind(view, R.id.seekBarSeven, settings.amountSeven);
    seekBarEight = bind(view, R.id.seekBarEight, settings.amountEight);
    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // One Dispatcher of kind 19 receives the events of all eight bars.
    Dispatcher listener = new Dispatcher(this, 19);
    seekBarOne.setOnSeekChangeListener(listener);
    seekBarTwo.setOnSeekChangeListener(listener);
    seekBarThree.setOnSeekChangeListener(listener);
    seekBarFour.setOnSeekChangeListener(listener);
    seekBarFive.setOnSeekChangeListener(listener);
    seekBarSix.setOnSeekChangeListener(listener);
    seekBarSeven.setOnSeekChangeListener(listener);
    seekBarEight.setOnSeekChangeListener(listener);
  }

  /**
   * A slider of 0..50 percent, showing the given fraction.
   */
  private static IndicatorSeekBar bind(View view, int id, float fraction) {
    IndicatorSeekBar seekBar = view.findViewById(id);
    // The range is set before the progress, so the progress is applied within 0..50.
    seekBar.setMin(0);
    seekBar.setMax(50);
    // Example: a stored fraction of 0.12 shows as 12. Values are converted to percent here, while
    // the stored state keeps fractions.
    seekBar.setProgress(fraction * 100);
    return seekBar;
  }
}
