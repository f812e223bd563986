package P;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx WindowInsetsCompat as a copied insets listener reads it: field a = the
 * per-type insets (t0), a() = the bottom system-window inset. No job runs through it.
 */
public final class v0_2 {
    public final WindowInsetsCompat insets;
    public final t0 a;

    public v0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new t0(insets);
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }
}
