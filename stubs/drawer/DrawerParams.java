package drawer;

import android.view.ViewGroup;

/** Stand-in for androidx DrawerLayout.LayoutParams as the peek runnable reads it: peeking. No job runs through it. */
public class DrawerParams extends ViewGroup.MarginLayoutParams {
    public boolean peeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
