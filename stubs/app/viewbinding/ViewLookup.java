package app.viewbinding;

import android.view.View;

/** Stand-in for view binding's ViewBindings.findChildViewById under this name. */
public final class ViewLookup {
    public static View findChildViewById(View rootView, int id) {
        return W0.C_2.h(rootView, id);
    }
}
