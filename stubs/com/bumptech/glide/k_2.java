package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for com.bumptech.glide.RequestManager: real is the manager Glide.with gave; v and w are
 * the Glide instance and context a request builder is made from, m loads a model as a Drawable,
 * and x is the manager's lifecycle (b adds a listener).
 */
public final class k_2 {
    public final Glide v;
    public final RequestManager real;
    public final Context w;
    public final Lifecycle x;

    public k_2(Glide glide, RequestManager real, Context context) {
        this.v = glide;
        this.real = real;
        this.w = context;
        this.x = listener -> real.lifecycle.addListener(listener.real);
    }

    public i m(Object model) {
        return new i(v, this, Drawable.class, w).F(model);
    }

    /** The manager's lifecycle as the short-named code sees it. */
    public interface Lifecycle {
        void b(k_2 listener);
    }
}
