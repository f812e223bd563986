package P;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx WindowInsetsCompat's implementation: f(typeMask) = getInsets(typeMask). */
public final class t0 {
    public final WindowInsetsCompat insets;

    public t0(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public H.c_2 f(int typeMask) {
        return new H.c_2(insets.getInsets(typeMask));
    }
}
