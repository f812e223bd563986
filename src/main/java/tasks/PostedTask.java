/*
 * A Runnable posted so that its work runs after the target's views exist. run casts target to
 * CollageTemplatesActivity and fills the template list.
 */
package tasks;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meme.ui.MultiTypeAdapter;

import com.valmenix.maker.activities.CollageTemplatesActivity;

import helpers.CollageModels;

/**
 * A step a screen posts to its own views; kind 2 fills the collage template list once
 * CollageTemplatesActivity's views are attached.
 */
public final class PostedTask implements Runnable {
    public final Object target;

    public PostedTask(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 2 is posted in the app.
        CollageTemplatesActivity activity = (CollageTemplatesActivity) target;
        // binding must already be set, so this can only run after the activity has inflated its
        // layout.
        RecyclerView list = activity.binding.templatesRv;
        Context context = activity;
        // Two templates per row.
        list.setLayoutManager(new GridLayoutManager(context, 2));
        // A template tap is handled by the adapter's own click listener, so no CollageListener is given.
        list.setAdapter(new MultiTypeAdapter(CollageModels.load(context, false), context, null));
    }
}
