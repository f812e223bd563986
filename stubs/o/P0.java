package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/** Stand-in for androidx ResourceManagerInternal: f(context, id) = getDrawable(context, id). */
public final class P0 {
    public final ResourceManagerInternal manager = ResourceManagerInternal.get();

    public Drawable f(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }
}
