/*
 * Plain settings for the box drawn behind text: its color, an on/off switch, and a corner radius
 * and padding that are converted from dp when drawn.
 */
package app.drawing;

public final class BackgroundStyle {
    public int color;
    public boolean enabled;
    public float cornerRadius;
    public float padding;
}
