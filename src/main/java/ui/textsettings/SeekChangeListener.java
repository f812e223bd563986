package ui.textsettings;

import com.google.android.gms.internal.ads.YD;

import controls.OnValueChangedListener;

public final class SeekChangeListener implements OnValueChangedListener {
  public final int option;
  public final ColorTab owner;

  public SeekChangeListener(ColorTab colorTab, int option) {
    this.option = option;
    this.owner = colorTab;
  }

  @Override
  public final void onValueChanged(YD range) {
    // Option 0 stores the raw value as lineSpacing. Any other option stores value/100 as
    // letterSpacing, so 25 becomes 0.25.
    switch (option) {
      case 0:
        owner.settings.font.lineSpacing = range.b;
        owner.refreshPreview();
        break;
      default:
        float v = range.b / 100.f;
        owner.settings.font.letterSpacing = v;
        owner.refreshPreview();
        break;
    }
  }
}
