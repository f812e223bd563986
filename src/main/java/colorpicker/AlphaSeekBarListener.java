/*
 * Applies a seek bar's position as transparency to an l_2 color picker. It updates the percentage
 * label, rewrites the alpha of every color in N0 and every panel in O0, and finally rebuilds J0
 * with the new alpha. Progress and alpha run in opposite directions.
 */
package colorpicker;

import androidx.core.graphics.ColorUtils;
import com.valmenix.maker.R;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import java.util.Locale;

import O4.l_2;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final l_2 panel;

    public AlphaSeekBarListener(l_2 panel) {
        this.panel = panel;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        l_2 colorPickerDialog = this.panel;
        TextView textView = colorPickerDialog.Q0;
        Locale locale = Locale.ENGLISH;
        // Shows progress as a truncated share of 255: progress 128 gives 12800 / 255 = 50.19,
        // shown as 50%.
        textView.setText(((int) ((((double) progress) * 100.0d) / 255.0d)) + "%");
        // Progress is inverted, so 0 is fully opaque and 255 fully transparent.
        int alpha = 255 - progress;
        // Each stored color keeps its RGB and takes the new alpha; notifyDataSetChanged then
        // redraws from the rewritten array.
        for (int index = 0; index < colorPickerDialog.N0.colors.length; index++) {
            int color = colorPickerDialog.N0.colors[index];
            colorPickerDialog.N0.colors[index] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        }
        colorPickerDialog.N0.notifyDataSetChanged();
        for (int child = 0; child < colorPickerDialog.O0.getChildCount(); child++) {
            FrameLayout frameLayout = (FrameLayout) colorPickerDialog.O0.getChildAt(child);
            ColorPanelView colorPanelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
            ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);
            // The frame is tagged with its border color the first time it is seen, so the original
            // border can be restored after a low alpha has replaced it.
            if (frameLayout.getTag() == null) {
                frameLayout.setTag(Integer.valueOf(colorPanelView.getBorderColor()));
            }
            int argb = Color.argb(alpha, Color.red(colorPanelView.getColor()), Color.green(colorPanelView.getColor()), Color.blue(colorPanelView.getColor()));
            // At alpha 165 or less the border becomes the opaque form of the color, so alpha 100
            // on 0x6400FF00 gives 0xFF00FF00. Above 165 the border saved in the tag returns.
            if (alpha <= 165) {
                colorPanelView.setBorderColor(0xff000000 | argb);
            } else {
                colorPanelView.setBorderColor(((Integer) frameLayout.getTag()).intValue());
            }
            // Only panels tagged Boolean true get a tinted checkmark: black when the alpha is 165
            // or less or the luminance is at least 0.65, and white otherwise.
            if (colorPanelView.getTag() != null && ((Boolean) colorPanelView.getTag()).booleanValue()) {
                if (alpha <= 165) {
                    imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                } else if (ColorUtils.calculateLuminance(argb) >= 0.65d) {
                    imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                } else {
                    imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                }
            }
            colorPanelView.setColor(argb);
        }
        colorPickerDialog.J0 = Color.argb(alpha, Color.red(colorPickerDialog.J0), Color.green(colorPickerDialog.J0), Color.blue(colorPickerDialog.J0));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
