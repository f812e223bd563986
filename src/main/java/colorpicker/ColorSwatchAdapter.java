package colorpicker;

import androidx.core.graphics.ColorUtils;
import com.valmenix.maker.R;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import app.holder.TypedHolder;

/**
 * Grid of color swatches. selectedPosition is a position in colors, not a color value, and item ids
 * are positions too.
 */
public final class ColorSwatchAdapter extends BaseAdapter {
    public final TypedHolder callback;
    public final int[] colors;
    public int selectedPosition;
    public final int size;

    public ColorSwatchAdapter(TypedHolder callback, int[] colors, int selectedPosition, int size) {
        this.callback = callback;
        this.colors = colors;
        this.selectedPosition = selectedPosition;
        this.size = size;
    }

    @Override
    public final int getCount() {
        return this.colors.length;
    }

    @Override
    public final Object getItem(int position) {
        return Integer.valueOf(this.colors[position]);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        SwatchHolder swatchHolder;
        if (view == null) {
            SwatchHolder newHolder = new SwatchHolder(this, viewGroup.getContext());
            itemView = newHolder.view;
            swatchHolder = newHolder;
        } else {
            // Recycled views carry their SwatchHolder as the tag set in its constructor.
            swatchHolder = (SwatchHolder) view.getTag();
            itemView = view;
        }
        ColorSwatchAdapter colorSwatchAdapter = swatchHolder.adapter;
        int color = colorSwatchAdapter.colors[position];
        int alpha = Color.alpha(color);
        ColorPanelView colorPanelView = swatchHolder.colorPanel;
        colorPanelView.setColor(color);
        int checkRes = colorSwatchAdapter.selectedPosition == position ? R.drawable.cpv_preset_checked : 0;
        ImageView imageView = swatchHolder.checkmark;
        imageView.setImageResource(checkRes);
        // An opaque swatch gets a black checkmark only when it is selected and the luminance of its
        // color is at least 0.65. At alpha 165 or less, the border becomes the opaque form of the
        // color and the check is black. Between 166 and 254, the original border returns and the
        // check is white (-1).
        if (alpha == 255) {
            if (position == colorSwatchAdapter.selectedPosition && ColorUtils.calculateLuminance(colorSwatchAdapter.colors[position]) >= 0.65d) {
                imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
            } else {
                imageView.setColorFilter(null);
            }
        } else if (alpha <= 165) {
            colorPanelView.setBorderColor(0xff000000 | color);
            imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
        } else {
            colorPanelView.setBorderColor(swatchHolder.borderColor);
            imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        }
        // Listeners are rebuilt on each bind so that a recycled view reports its current position.
        colorPanelView.setOnClickListener(new SwatchClickListener(swatchHolder, position));
        colorPanelView.setOnLongClickListener(new SwatchLongClickListener(swatchHolder, 0));
        return itemView;
    }
}
