/*
 * Holds the root layout and the template RecyclerView passed in; it inflates and looks up nothing
 * itself.
 */
package app.runner;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_collage_meme_templates: the root and the template list.
 */
public final class TemplatesBinding {
    public final LinearLayout root;
    public final RecyclerView templatesRv;

    public TemplatesBinding(LinearLayout root, RecyclerView templatesRv) {
        this.root = root;
        this.templatesRv = templatesRv;
    }
}
