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
  /**
   * 0 is a Configuration, 1 a trim memory level, 2 multi-window, and anything else
   * picture-in-picture. The value passed must have the matching type, or the cast throws.
   */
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
        FragmentCoordinator fm = fragmentManager;
        // Changes that arrive while the parent is not ready are dropped, not queued.
        if (fm.isParentReady()) {
          fm.dispatchConfigurationChanged(false);
        }
        break;
      case 1:
        Integer focusChanged = (Integer) value;
        FragmentCoordinator fm1 = fragmentManager;
        // 80 is the trim memory level ComponentCallbacks2.TRIM_MEMORY_COMPLETE.
        if (fm1.isParentReady() && focusChanged.intValue() == 80) {
          fm1.dispatchLowMemory(false);
        }
        break;
      case 2:
        MultiWindowModeInfo multiWindowChanged = (MultiWindowModeInfo) value;
        FragmentCoordinator fm2 = fragmentManager;
        if (fm2.isParentReady()) {
          fm2.dispatchMultiWindowModeChanged(multiWindowChanged.enabled, false);
        }
        break;
      default:
        PictureInPictureModeInfo picInPicChanged = (PictureInPictureModeInfo) value;
        FragmentCoordinator fm3 = fragmentManager;
        if (fm3.isParentReady()) {
          fm3.dispatchPictureInPictureModeChanged(picInPicChanged.enabled, false);
        }
        break;
    }
  }
}
