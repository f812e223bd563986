package com.google.android.gms.internal.ads;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Stand-in for the seek bar's SeekParams (the role this short name has in the tree): a = whether the user
 * moved it, b = the progress, c = the seek bar.
 */
public final class YD {
    public final IndicatorSeekBar c;
    public final int b;
    public final boolean a;

    public YD(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.c = seekBar;
        this.b = progress;
        this.a = fromUser;
    }
}
