/*
 * Holds the background settings as plain mutable fields. The borders dialog edits a copy and
 * copies it back with copyFrom, so each screen keeps its own independent instance.
 */
package app.editor;

/**
 * The meme's background: its colour, the four border widths and the four corner radii, each as a
 * fraction of the bitmap (borders of the shorter side, radii of the width). The borders tab writes
 * the sliders in layout order: amountOne..Four = left, top, right, bottom border, amountFive..Eight
 * = top-left, top-right, bottom-right, bottom-left radius; MemeImageView reads them by name.
 */
public final class EditState {
    public int backgroundColor;
    /**
     * Fractions, not pixels. Example: an amountOne of 0.1 on a 400x300 bitmap gives a left border
     * of 30 px, since borders scale with the shorter side.
     */
    public float amountOne;
    public float amountTwo;
    public float amountThree;
    public float amountFour;
    /**
     * Example: an amountFive of 0.05 on a 400 px wide bitmap gives a 20 px top-left radius, since
     * radii scale with the width.
     */
    public float amountFive;
    public float amountSix;
    public float amountSeven;
    public float amountEight;

    public float getLeftBorder() {
        return amountOne;
    }

    public float getTopBorder() {
        return amountTwo;
    }

    public float getRightBorder() {
        return amountThree;
    }

    public float getBottomBorder() {
        return amountFour;
    }

    public float getTopLeftRadius() {
        return amountFive;
    }

    public float getTopRightRadius() {
        return amountSix;
    }

    public float getBottomRightRadius() {
        return amountSeven;
    }

    public float getBottomLeftRadius() {
        return amountEight;
    }

    /**
     * Copies each field by value, so later edits to either object never reach the other. A new
     * field added to the class must also be added here, or it will be lost when the dialog's copy
     * is applied.
     */
    public void copyFrom(EditState other) {
        this.backgroundColor = other.backgroundColor;
        this.amountOne = other.amountOne;
        this.amountTwo = other.amountTwo;
        this.amountThree = other.amountThree;
        this.amountFour = other.amountFour;
        this.amountFive = other.amountFive;
        this.amountSix = other.amountSix;
        this.amountSeven = other.amountSeven;
        this.amountEight = other.amountEight;
    }

    /**
     * Behaves exactly like copyFrom.
     */
    public void applyState(EditState other) {
        copyFrom(other);
    }
}
