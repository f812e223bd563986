package com.valmenix.maker.my.collage;

import G4.b_2;

/**
 * Width and height are in export pixels. createBitmap uses them as the bitmap size, so both must
 * be positive.
 */
public class CollageFrame {
    @b_2("width")
    private int width;

    @b_2("height")
    private int height;

    @b_2("background_color")
    private int backgroundColor;

    public CollageFrame(final int width, final int height, final int backgroundColor) {
        this.width = width;
        this.height = height;
        this.backgroundColor = backgroundColor;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final void setBackgroundColor(final int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
