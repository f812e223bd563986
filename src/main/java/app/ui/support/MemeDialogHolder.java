/*
 * Bundles up to three related objects so they travel as one value. The two constructors fill
 * separate sets of fields and leave the rest null, so a reader must know which role it was given.
 */
package app.ui.support;

/**
 * A holder of a few objects, in its roles: the image source dialog with the main screen it serves
 * (dialog, activity); the sticker screen's binding (payload root, first tabs, second pager); a crop
 * result (payload the saved Uri, first the cropped bitmap).
 */
public final class MemeDialogHolder {
    public final Object payload;
    public final Object first;
    public final Object second;
    public final Object dialog;
    public final Object activity;

    /**
     * Three-object role: dialog and activity stay null.
     */
    public MemeDialogHolder(Object payload, Object first, Object second) {
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.dialog = null;
        this.activity = null;
    }

    /**
     * Dialog role: payload, first and second stay null.
     */
    public MemeDialogHolder(Object dialog, Object activity) {
        this.payload = null;
        this.first = null;
        this.second = null;
        this.dialog = dialog;
        this.activity = activity;
    }
}
