package seekbars;

import com.google.android.gms.internal.ads.YD;
import com.warkiz.widget.OnSeekChangeListener;

/** The seek bar's change listener under this name: onSeekChanged = onSeeking. */
public interface OnValueChangedListener extends OnSeekChangeListener {
    void onSeekChanged(YD params);

    @Override
    default void onSeeking(YD params) {
        onSeekChanged(params);
    }
}
