package app.runner;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Stand-in for androidx RecyclerView.LayoutParams as a copied case reads it: decorInsets. No job runs through it. */
public class DecoratedLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
