package viewlookup;

import android.view.View;

/** Stand-in for view binding's ViewBindings: findChild(root, id) = findChildViewById. */
public final class BitmapLoader {
    public static View findChild(View rootView, int id) {
        return W0.C_2.h(rootView, id);
    }
}
