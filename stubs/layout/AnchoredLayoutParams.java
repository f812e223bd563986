package layout;

import android.view.ViewGroup;

/** Stand-in for androidx CoordinatorLayout.LayoutParams as a copied case reads it: behavior. No job runs through it. */
public class AnchoredLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }
}
