package app.drawing;

import widget.BaseView;

public final class ViewBinding {
    public final int kind;
    public final BaseView view;

    /**
     * Holds a view together with the int it was given, stored as kind.
     */
    public ViewBinding(BaseView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
