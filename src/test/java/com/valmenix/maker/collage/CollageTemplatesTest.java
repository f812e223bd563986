/*
 * Drives the collage template screen end to end under Robolectric. The backend is started first so
 * the activity can load its templates. The test then waits until the list has an adapter and
 * laid-out rows, taps the third row's image and inspects the intent the activity launched.
 */
package com.valmenix.maker.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.CollageTemplatesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the template list shows the collage JSON's templates; a tap opens the editor with the template's icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTemplatesTest {

    @Test
    public void tapOnTemplateOpensCollageEditorWithItsIcon() throws Exception {
        TestSupport.startBackend();
        CollageTemplatesActivity activity = Robolectric.buildActivity(CollageTemplatesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.templates_rv);
        TestSupport.waitFor("templates", () -> list.getAdapter() != null && list.getChildCount() > 0);
        // The list must show all five templates it is given, not only the rows that fit on screen.
        assertEquals(5, list.getAdapter().getItemCount());
        ImageView preview = list.getChildAt(0).findViewById(R.id.image);
        // The screenshot is taken only once the first row's preview has a drawable, so the picture
        // includes a loaded image.
        TestSupport.waitFor("the template preview", () -> preview.getDrawable() != null);
        TestSupport.screenshot(activity, "collage-templates");

        // Index 2 is the third template, so its icon name collage_grid_four.png is what the editor
        // must receive in the collage_model_icon extra.
        list.getChildAt(2).findViewById(R.id.image).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollageMemeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("collage_grid_four.png", started.getStringExtra("collage_model_icon"));
    }
}
