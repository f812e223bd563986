/*
 * Puts three listener interfaces on one object bound to a single owner. Each callback casts that
 * owner to the fragment type it expects, writes the new value into the fragment's shared text
 * settings and then asks the fragment to redraw its preview. The caller must pass an owner of the
 * right type for the callback it registers. No check is made, so a mismatch only shows up as a
 * ClassCastException when the event fires.
 */
package app.callback;

import com.google.android.gms.internal.ads.YD;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.warkiz.widget.OnSeekChangeListener;

import mapping.ColorModeMapper;
import s5.PreviewListener;
import ui.textsettings.ColorPickerFragment;
import ui.textsettings.OutlineSettingsFragment;

/**
 * Small listener that acts on the object it was made for; kind picks the role: 6 the text
 * preview's listener (fragment = the text style dialog), 21 the background padding slider, 22 the
 * colour picker of the text colour tab, 26 the holder of a MotionView (target); a progress dialog's
 * cancel callback reads it as owner.
 */
public final class Callback implements PreviewListener, OnSeekChangeListener, ColorPickerView.OnColorChangedListener {
    public final Object owner;
    public final Object fragment;
    public final Object target;

    /**
     * kind is not stored and all three fields hold the same object, so which role applies depends
     * only on which interface method the caller invokes.
     */
    public Callback(Object owner, int kind) {
        this.owner = owner;
        this.fragment = owner;
        this.target = owner;
    }

    /**
     * Works only when the owner is an OutlineSettingsFragment. The slider event's b value becomes
     * the background padding, and the preview is then redrawn from the updated settings.
     */
    @Override
    public final void onSeeking(YD params) {
        OutlineSettingsFragment outline = (OutlineSettingsFragment) owner;
        outline.settings.background.padding = params.b;
        outline.refreshPreview();
    }

    @Override
    public final void onColorChanged(int color) {
        ColorPickerFragment picker = (ColorPickerFragment) owner;
        // The mode toggle decides which colour the picker edits: text, outline or background.
        int modeIndex = ColorModeMapper.toIndex(picker.colorMode);
        if (modeIndex == 0) {
            picker.settings.font.fillColor = color;
        } else if (modeIndex == 1) {
            picker.settings.outline.color = color;
        } else if (modeIndex == 2) {
            picker.settings.background.color = color;
        }
        // A change typed into the hex field is not written back into it.
        if (picker.initialized) {
            picker.initialized = false;
        } else {
            picker.setHexText(color);
        }
        picker.refreshPreview();
    }
}
