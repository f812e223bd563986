package v1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy's constants: b is
 * FIT_CENTER, d is CENTER_OUTSIDE.
 */
public final class n_2 {
    public static final DownsampleStrategy b = DownsampleStrategy.FIT_CENTER;
    public static final DownsampleStrategy d = DownsampleStrategy.CENTER_OUTSIDE;

    private n_2() {
    }
}
