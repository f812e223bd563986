package app.view;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for android.view.View under the name MotionView extends (see widget.BaseView). */
public class BaseView extends widget.BaseView {
    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
