/*
 * Base for the text setting pages: on creation it finds the text editor dialog in the activity's
 * fragment manager and shares that dialog's textLayer with subclasses as settings.
 */
package ui.textsettings;

import app.dialog.TextEditorFragment;

import app.drawing.TextModel;

import android.os.Bundle;

import com.valmenix.maker.views.TextPreview;

import app.bridge.BaseFragment;

public class TextSettingFragment extends BaseFragment {
  public TextModel settings;
  public TextEditorFragment dialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dialog must already be added under the tag "TextSettingDialogFragment", since its
    // textLayer is read straight away.
    dialog = (TextEditorFragment) requireActivity().getSupportFragmentManager().findFragmentByTag(
        "TextSettingDialogFragment");
    settings = dialog.textLayer;
  }

  /**
   * Recomputes the preview's paints and layers, then requests a new layout pass and a redraw.
   */
  public final void refreshPreview() {
    TextPreview textPreview = dialog.textPreview;
    textPreview.updatePaints();
    textPreview.layers.update();
    textPreview.requestLayout();
    textPreview.invalidate();
  }
}
