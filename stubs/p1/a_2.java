package p1;

import android.graphics.Bitmap;

/**
 * Stand-in for Glide's BitmapPool: f puts a bitmap back. Compile-level only.
 */
public interface a_2 {
    void f(Bitmap bitmap);
}
