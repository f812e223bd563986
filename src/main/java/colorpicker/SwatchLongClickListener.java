/*
 * Long-press handler that shows a color panel's hint. Kind 0 takes a SwatchHolder and uses its
 * panel, and any other kind takes a ColorPanelView directly. Both return true, which consumes the
 * long press.
 */
package colorpicker;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class SwatchLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public SwatchLongClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ((SwatchHolder) this.target).colorPanel.showHint();
                return true;
            default:
                ((ColorPanelView) this.target).showHint();
                return true;
        }
    }
}
