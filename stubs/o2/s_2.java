package o2;

import android.content.SharedPreferences;

/**
 * Stand-in for an ads preference store; b is its editor, d the write lock. No job runs through it.
 */
public final class s_2 {
    public final Object d = new Object();
    public SharedPreferences.Editor b;

    public final void h() {
    }
}
