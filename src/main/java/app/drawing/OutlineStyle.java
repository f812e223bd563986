/*
 * Plain settings for the text outline stroke: whether it is drawn, its color, and its width in dp.
 */
package app.drawing;

public final class OutlineStyle {
    public boolean visible;
    public int color;
    public float width;
}
