/*
 * Describes one collage cell in frame pixels, with its position, size and border, each field
 * tagged with a b_2 key; getBounds derives the area inside the border.
 */
package com.valmenix.maker.my.collage;

import G4.b_2;

import android.graphics.RectF;

public class CollageLayer {
    @b_2("width")
    private int width;

    @b_2("height")
    private int height;

    @b_2("x")
    private int x;

    @b_2("y")
    private int y;

    @b_2("border")
    private int border;

    private RectF bounds;

    /**
     * Leaves all numbers at zero; only bounds is allocated.
     */
    public CollageLayer() {
        this.bounds = new RectF();
    }

    public CollageLayer(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.border = 0;
        this.bounds = new RectF();
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final int getBorder() {
        return border;
    }

    public final void setBorder(final int border) {
        this.border = border;
    }

    public final RectF getBounds() {
        // Insets by the border on every side and reuses one RectF, so each call overwrites the
        // previous result; e.g. 200x100 at (10,20) with border 5 gives (15,25,205,115).
        final float half = border;
        this.bounds.set(0, 0, this.width - half - half, this.height - half - half);
        this.bounds.offsetTo(this.x + half, this.y + half);
        return bounds;
    }
}
