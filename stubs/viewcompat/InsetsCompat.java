package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx WindowInsetsCompat as a copied insets listener reads it: getTopInset()
 * and impl. No job runs through it.
 */
public final class InsetsCompat {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }
}
