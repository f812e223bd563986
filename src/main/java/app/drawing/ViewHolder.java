/*
 * Holds a reference to one MotionView.
 */
package app.drawing;

public final class ViewHolder {
    public final MotionView view;

    public ViewHolder(MotionView view) {
        this.view = view;
    }
}
