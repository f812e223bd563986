/*
 * The colour is fixed at construction; selected starts false and is the only field that can
 * change.
 */
package models;

/**
 * One swatch of the drawing palette: its colour and whether it is the selected one.
 */
public final class ColorItem {
    public final int color;
    public boolean selected;

    public ColorItem(int color) {
        this.color = color;
    }
}
