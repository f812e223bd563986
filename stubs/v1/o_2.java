package v1;

import android.graphics.Bitmap;

/**
 * Stand-in for Glide's Downsampler.DecodeCallbacks: q when bounds are read, d when the bitmap is
 * decoded. Compile-level only, no job runs through it.
 */
public interface o_2 {
    void q();

    void d(Bitmap bitmap, p1.a_2 pool);
}
