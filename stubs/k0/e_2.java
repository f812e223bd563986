package k0;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the androidx fragment transition-end state a copied runnable reads: w = the
 * container, x = the view, y = the animation info (y.d() ends it). No job runs through it.
 */
public final class e_2 {
    public ViewGroup w;
    public View x;
    public Info y;

    /** The animation info: d() reports the end. */
    public abstract static class Info {
        public abstract void d();
    }
}
