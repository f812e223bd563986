package viewcompat;

import android.view.View;

/** Stand-in for androidx OnApplyWindowInsetsListener as a copied case implements it; no job runs through it. */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
