package V0;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Stand-in for two library classes under one short name: built with a context and a listener it is androidx
 * GestureDetectorCompat (w and detector = the platform GestureDetector that takes the touch
 * events); built empty it is Hilt's saved-state handle holder (w = the activity's creation extras
 * while the activity lives).
 */
public final class j_2 {
    public Object w;
    public final Object detector;

    public j_2() {
        this.detector = null;
    }

    public j_2(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
        this.w = detector;
    }
}
