/*
 * Holds the editor activity for a subclass that handles a picked image; the field is set once and
 * never reassigned.
 */
package app.meme;

import com.valmenix.maker.activities.EditMemeActivity;

/**
 * Receiver of an image picked for the editor; MainThreadTask kinds 4 and 3 load the picked image
 * and add it to activity as a layer.
 */
public abstract class PickResultHandler {
    public final EditMemeActivity activity;

    public PickResultHandler(EditMemeActivity activity) {
        this.activity = activity;
    }
}
