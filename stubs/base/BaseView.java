package base;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for android.view.View under the name the collage and crop views extend (see widget.BaseView). */
public class BaseView extends app.view.BaseView {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
