package app.runner;

import android.view.View;

/** Stand-in for an androidx RecyclerView.LayoutManager as a copied case reads it; no job runs through it. */
public abstract class ChildLayoutManager {
    public int width;

    public abstract View getChildAt(int index);

    public abstract int getStartPadding();

    public abstract int getEndPadding();
}
