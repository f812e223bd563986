package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx WindowInsetsCompat's implementation: isConsumed(). No job runs through it. */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
