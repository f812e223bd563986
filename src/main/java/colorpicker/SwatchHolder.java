package colorpicker;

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
        // The layout is chosen by whether adapter.size is zero.
        this.view = View.inflate(context, colorSwatchAdapter.size == 0 ? 2131492908 : 2131492907, null);
        this.colorPanel = (ColorPanelView) this.view.findViewById(2131296441);
        this.checkmark = (ImageView) this.view.findViewById(2131296437);
        // Captured before any recoloring, so the adapter can later restore the panel's own border.
        this.borderColor = this.colorPanel.getBorderColor();
        // Lets getView recover this holder from a recycled view.
        this.view.setTag(this);
    }
}
