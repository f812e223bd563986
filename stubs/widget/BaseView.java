package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for android.view.View under the name the drawing views extend (app.view.BaseView and
 * base.BaseView derive from it, so one view type fits every helper that takes a BaseView).
 */
public class BaseView extends View {
    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
