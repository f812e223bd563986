package app.drawing;

import widget.BaseView;

public final class ViewBinding {
    public final int target;
    public final BaseView view;

    /**
     * Holds a view together with the int it was given, stored as target.
     */
    public ViewBinding(BaseView view, int i) {
        this.target = i;
        this.view = view;
    }
}
