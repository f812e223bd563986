package z1;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/**
 * Stand-in for com.bumptech.glide.load.resource.gif.GifOptions: b is DISABLE_ANIMATION.
 */
public final class h_2 {
    public static final Option<Boolean> b = GifOptions.DISABLE_ANIMATION;

    private h_2() {
    }
}
