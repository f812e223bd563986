/*
 * Serializable so it can travel as an Intent extra. extension is mutable and null until set.
 */
package bitmap;

import java.io.Serializable;

/**
 * How an edited image is written out: the file extension with its dot (".jpg", ".png", ...),
 * which also picks the compress format. Passed to the crop screen as "bitmap_properties".
 */
public final class BitmapProperties implements Serializable {
    public String extension;
}
