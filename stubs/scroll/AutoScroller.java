package scroll;

import android.view.View;
import android.widget.ListView;

/** Stand-in for androidx ListViewAutoScrollHelper as its scroll runnable reads it; no job runs through it. */
public abstract class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollAnimation scrollAnimation;
    public View target;
    public ListView listView;

    public abstract boolean shouldAnimate();
}
