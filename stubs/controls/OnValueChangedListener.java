package controls;

import com.google.android.gms.internal.ads.YD;
import com.warkiz.widget.OnSeekChangeListener;

/** Stand-in for the seek bar's OnSeekChangeListener under this name: onValueChanged = onSeeking. */
public interface OnValueChangedListener extends OnSeekChangeListener {
    void onValueChanged(YD params);

    @Override
    default void onSeeking(YD params) {
        onValueChanged(params);
    }
}
