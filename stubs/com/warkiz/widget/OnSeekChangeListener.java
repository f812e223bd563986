package com.warkiz.widget;

import com.google.android.gms.internal.ads.YD;

/**
 * Stand-in for IndicatorSeekBar's OnSeekChangeListener (no registry serves it): onSeeking reports
 * each change of the progress.
 */
public interface OnSeekChangeListener {
    /**
     * IndicatorSeekBar's listener also has onStartTrackingTouch and onStopTrackingTouch.
     */
    void onSeeking(YD params);
}
