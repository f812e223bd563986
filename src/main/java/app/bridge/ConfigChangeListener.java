/*
 * Turns one value-consumer callback into one of four fragment coordinator dispatches, chosen by
 * kind at construction: 0 for a configuration change, 1 for a memory trim, 2 for multi-window mode
 * and anything else for picture-in-picture mode. Each case casts the value to its expected type
 * and dispatches only while the coordinator reports its parent ready.
 */
package app.bridge;

import android.content.res.Configuration;

import app.consumer.ValueConsumer;
import app.modes.MultiWindowModeInfo;
import app.modes.PictureInPictureModeInfo;

/**
 * Forwards configuration, memory and window mode changes to a
 * {@link FragmentCoordinator}; {@link #kind} selects which one.
 */
public final class ConfigChangeListener implements ValueConsumer {
  public final int kind;
  public final FragmentCoordinator fragmentManager;

  public ConfigChangeListener(FragmentCoordinator fragmentManager, int kind) {
    this.kind = kind;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        Configuration configuration = (Configuration) value;
        if (fragmentManager.isParentReady()) {
          fragmentManager.dispatchConfigurationChanged(false);
        }
        break;
      case 1:
        // Unboxing with intValue throws NullPointerException if the value is null, so a trim
        // callback needs a non-null level.
        Integer trimLevel = (Integer) value;
        // 80 is the trim memory level ComponentCallbacks2.TRIM_MEMORY_COMPLETE.
        if (fragmentManager.isParentReady() && trimLevel.intValue() == 80) {
          fragmentManager.dispatchLowMemory(false);
        }
        break;
      case 2:
        MultiWindowModeInfo multiWindowChanged = (MultiWindowModeInfo) value;
        if (fragmentManager.isParentReady()) {
          fragmentManager.dispatchMultiWindowModeChanged(multiWindowChanged.enabled, false);
        }
        break;
      // Any kind other than 0, 1 or 2, negative ones included, lands here, so the value must be a
      // PictureInPictureModeInfo.
      default:
        PictureInPictureModeInfo picInPicChanged = (PictureInPictureModeInfo) value;
        if (fragmentManager.isParentReady()) {
          fragmentManager.dispatchPictureInPictureModeChanged(picInPicChanged.enabled, false);
        }
        break;
    }
  }
}
