/*
 * Shows collage templates. onCreate inflates the layout by hand, requires its templates
 * RecyclerView, and wraps root and list in a TemplatesBinding. It then sets the root as content
 * and posts PostedTask with code 2 to the root, so the task runs later on the UI thread.
 */
package com.valmenix.maker.activities;

import app.runner.TemplatesBinding;

import app.meme.BaseMemeActivity;

import tasks.PostedTask;

import viewlookup.BitmapLoader;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmenix.maker.R;

public final class CollageTemplatesActivity extends BaseMemeActivity {

    public static final int REQUEST_NONE = 0;

    public TemplatesBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View root = getLayoutInflater().inflate(R.layout.activity_collage_meme_templates, null, false);
        View templatesList = BitmapLoader.findChild(root, R.id.templates_rv);
        // A missing templates_rv fails at once with an error that names the resource.
        if (templatesList == null) {
            String resourceName = root.getResources().getResourceName(R.id.templates_rv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TemplatesBinding templatesBinding = new TemplatesBinding((LinearLayout) root, (RecyclerView) templatesList);
        binding = templatesBinding;

        // This local binding is the root LinearLayout, shadowing the field that holds the
        // TemplatesBinding.
        LinearLayout binding = templatesBinding.root;

        setContentView(binding);

        TemplatesBinding current = this.binding;
        current.root.post(new PostedTask(this, 2));
    }
}
