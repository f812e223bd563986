/*
 * Button handler for an l_2 color picker. Kind 0 swaps the view shown in H0 between p0() and o0()
 * and flips K0 between 0 and 1. Any other kind calls m0 and i0 only when S0's color equals J0.
 */
package colorpicker;

import com.valmenix.maker.R;
import android.view.View;
import android.widget.Button;

import O4.l_2;

public final class PanelButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final l_2 panel;

    public PanelButtonClickListener(l_2 colorPickerDialog, int kind) {
        this.kind = kind;
        this.panel = colorPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // H0 is cleared first, so a K0 other than 0 or 1 leaves it empty.
                this.panel.H0.removeAllViews();
                l_2 colorPickerDialog = this.panel;
                int mode = colorPickerDialog.K0;
                if (mode != 0) {
                    if (mode == 1) {
                        // A nonzero V0 or X0 is used as the string resource id for the button
                        // label; 0 falls back to the cpv default string.
                        colorPickerDialog.K0 = 0;
                        ((Button) view).setText(colorPickerDialog.V0 == 0 ? R.string.cpv_presets : colorPickerDialog.V0);
                        colorPickerDialog.H0.addView(colorPickerDialog.o0());
                        return;
                    }
                    return;
                }
                colorPickerDialog.K0 = 1;
                ((Button) view).setText(colorPickerDialog.X0 == 0 ? R.string.cpv_custom : colorPickerDialog.X0);
                colorPickerDialog.H0.addView(colorPickerDialog.p0());
                return;
            default:
                l_2 colorPickerDialog2 = this.panel;
                // Does nothing unless S0's color already equals J0.
                if (colorPickerDialog2.S0.getColor() == colorPickerDialog2.J0) {
                    l_2.m0(colorPickerDialog2, colorPickerDialog2.J0);
                    colorPickerDialog2.i0(false, false);
                    return;
                }
                return;
        }
    }
}
