package j;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for an appcompat drawable wrapper as a deferred refresh calls it (a = set its state flag).
 * Compile-level only; no job runs through it.
 */
public abstract class e_2 extends Drawable {
    public void a(boolean flag) {
    }
}
