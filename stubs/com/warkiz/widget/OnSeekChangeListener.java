package com.warkiz.widget;

import com.google.android.gms.internal.ads.YD;

/** Listener of IndicatorSeekBar: onSeeking reports each change of the progress. */
public interface OnSeekChangeListener {
    void onSeeking(YD params);
}
