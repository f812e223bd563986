/*
 * Holds the views of one swatch cell, inflated as a square when the adapter's size is 0 and as a
 * circle otherwise.
 */
package colorpicker;

import com.valmenix.maker.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class SwatchHolder {
    public final ColorSwatchAdapter adapter;
    public final int borderColor;
    public final ImageView checkmark;
    public final ColorPanelView colorPanel;
    public final View view;

    public SwatchHolder(ColorSwatchAdapter colorSwatchAdapter, Context context) {
        this.adapter = colorSwatchAdapter;
        this.view = View.inflate(context, colorSwatchAdapter.size == 0 ? R.layout.cpv_color_item_square : R.layout.cpv_color_item_circle, null);
        this.colorPanel = (ColorPanelView) this.view.findViewById(R.id.cpv_color_panel_view);
        this.checkmark = (ImageView) this.view.findViewById(R.id.cpv_color_image_view);
        // Captured right after inflation, before any alpha change alters the border, so the
        // adapter can restore it for alpha 166 to 254.
        this.borderColor = this.colorPanel.getBorderColor();
        // The tag lets the adapter recover this holder from a recycled view.
        this.view.setTag(this);
    }
}
