package support;

import android.content.Context;

import viewcompat.InsetsCompat;

/**
 * Stand-in for androidx CoordinatorLayout as a copied insets listener reads it: I holds the last
 * insets and J whether the status-bar background is drawn. Compile-level only, no job runs through
 * it.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public InsetsCompat I;
    public boolean J;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
