/*
 * Swatch tap handler: it marks the tapped position as selected in the adapter, then updates the
 * l_2 picker held by the adapter's callback.
 */
package colorpicker;

import android.view.View;

import O4.l_2;

import app.holder.TypedHolder;

public final class SwatchClickListener implements View.OnClickListener {
    public final SwatchHolder holder;
    public final int position;

    public SwatchClickListener(SwatchHolder swatchHolder, int position) {
        this.holder = swatchHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ColorSwatchAdapter adapter = this.holder.adapter;
        // selectedPosition holds a position, not a color. Notifying only on change avoids a needless
        // redraw.
        if (adapter.selectedPosition != this.position) {
            adapter.selectedPosition = this.position;
            adapter.notifyDataSetChanged();
        }
        TypedHolder holder = adapter.callback;
        int color = adapter.colors[this.position];
        l_2 colorPickerDialog = (l_2) holder.target;
        int current = colorPickerDialog.J0;
        // A tap on the color already held in J0 calls m0 with it and then i0(false, false), so
        // tapping the same swatch twice does this on the second tap. Otherwise J0 takes the new
        // color, and n0 runs only when L0 is set.
        if (current == color) {
            l_2.m0(colorPickerDialog, current);
            colorPickerDialog.i0(false, false);
            return;
        }
        colorPickerDialog.J0 = color;
        if (colorPickerDialog.L0) {
            colorPickerDialog.n0(color);
        }
    }
}
