package app.runner;

import android.view.View;

/**
 * Stand-in for androidx RecyclerView's ViewBoundsCheck.Callback (and the carousel's scroll
 * bounds) as a copied case implements it; no job runs through it.
 */
public interface BoundsCallback {
    int getLeftInset(View view);

    int getRightInset(View view);

    int getScrollOffsetRange();

    View getChildAt(int index);

    int getParentStart();
}
