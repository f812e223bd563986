package seekbars;

import com.google.android.gms.internal.ads.YD;
import com.warkiz.widget.OnSeekChangeListener;

/** Stand-in for the seek bar's OnSeekChangeListener under this name: onSeekChanged = onSeeking. */
public interface OnValueChangedListener extends OnSeekChangeListener {
    void onSeekChanged(YD params);

    @Override
    default void onSeeking(YD params) {
        onSeekChanged(params);
    }
}
