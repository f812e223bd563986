package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for com.bumptech.glide.Glide's entry point: d is Glide.with(context).
 */
public final class b_2 {

    private b_2() {
    }

    public static k_2 d(Context context) {
        return new k_2(Glide.get(context), Glide.with(context), context);
    }
}
