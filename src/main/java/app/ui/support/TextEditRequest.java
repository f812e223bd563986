/*
 * Pairs the editor activity with the text entity being styled. Both are typed Object, so the
 * dialog casts them back before use.
 */
package app.ui.support;

/**
 * What the text style dialog edits: the text entity and the editor activity that holds it. The
 * dialog copies its settings onto entity when OK is pressed.
 */
public class TextEditRequest {
    public final Object activity;
    public final Object entity;

    public TextEditRequest(Object activity, Object entity) {
        this.activity = activity;
        this.entity = entity;
    }
}
