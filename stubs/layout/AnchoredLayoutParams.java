package layout;

import android.view.View;
import android.view.ViewGroup;

import support.CoordinatorLayout;
import viewcompat.InsetsCompat;

/** Stand-in for androidx CoordinatorLayout.LayoutParams as a copied case reads it: behavior. No job runs through it. */
public class AnchoredLayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }

    /** Stand-in for CoordinatorLayout.Behavior: the insets a child's behavior is given. */
    public abstract static class Behavior {
        public abstract InsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, InsetsCompat insets);
    }
}
