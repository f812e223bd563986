package support;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for androidx ViewPager2 as a copied accessibility command reads it: M is whether user
 * input is enabled and b moves to a page. Compile-level only, no job runs through it.
 */
public abstract class ViewPager2 extends ViewGroup {
    public boolean M;

    public ViewPager2(Context context) {
        super(context);
    }

    public abstract int getCurrentItem();

    public abstract void b(int item);
}
