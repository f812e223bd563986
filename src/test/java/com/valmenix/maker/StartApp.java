/*
 * Robolectric check that starts the app at MemesActivity against a local backend server and
 * reports the first screen. start runs the main looper until the popular memes list has items and
 * every laid-out row shows a thumbnail, saves a screenshot, then walks the view tree and two menus
 * into a text listing. The final assertion requires the first meme's title among the visible
 * texts.
 */
package com.valmenix.maker;

import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.memes.PopularMemesFragment;

import com.google.android.material.navigation.NavigationView;
import com.valmenix.maker.activities.MemesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: starts the backend stand-in, lets Robolectric boot MyApplication from the
 * manifest, opens MemesActivity, waits for the memes, writes target/start-memes.png and prints the
 * texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Runs once for the class, before any activity is built, so the app's first requests reach the
     * local server.
     */
    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    @Test
    public void start() throws Exception {
        // setup drives create, start and resume, so the fragments are attached before the waiting
        // begins.
        MemesActivity activity = Robolectric.buildActivity(MemesActivity.class).setup().get();
        // popular is checked for null first because the fragment may have no view yet on the first
        // passes.
        TestSupport.waitFor("the popular memes", () -> popular(activity) != null && !popular(activity).getAdapter().items.isEmpty());
        TestSupport.waitFor("the thumbnails", () -> thumbnailsShown(activity));
        TestSupport.screenshot(activity, "start-memes");
        StringBuilder out = new StringBuilder("Texts on screen:\n");
        texts(activity.getWindow().getDecorView(), out);
        out.append("Menu:");
        // The toolbar's menu and the navigation view's menu are listed by the titles of their
        // visible items.
        menu(((Toolbar) activity.binding.B).getMenu(), out);
        out.append("\nDrawer:");
        menu(((NavigationView) activity.binding.z).getMenu(), out);
        System.out.println(out);
        // A list that holds data but shows none of it on screen fails here.
        assertTrue(out.toString().contains(popular(activity).getAdapter().items.get(0).title));
    }

    static PopularMemesFragment popular(MemesActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, so an instance that is not created yet or is
            // detached is never returned.
            if (fragment instanceof PopularMemesFragment && fragment.getView() != null) {
                return (PopularMemesFragment) fragment;
            }
        }
        return null;
    }

    /** Whether the image loader has put in every row's thumbnail. */
    static boolean thumbnailsShown(MemesActivity activity) {
        // Laying out at 1080 x 1920 first makes the RecyclerView create the rows that fit on
        // screen.
        TestSupport.layout(activity);
        RecyclerView list = popular(activity).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.image_view)).getDrawable() == null) {
                return false;
            }
        }
        // An empty list gives false, so the wait goes on until at least one row exists.
        return list.getChildCount() > 0;
    }

    static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and so are texts that lie off screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && onScreen(view)) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the view lies on the 1080 x 1920 screen (pages beside the pager's and a closed drawer do not). */
    static boolean onScreen(View view) {
        float x = 0, y = 0;
        // Walks up the parents, adding each view's offset in its parent. A parent's scroll shifts
        // its children the other way and is subtracted, but the view's own scroll is not, as it
        // moves only its content. Example: left 100 in a parent scrolled to 1080 gives x -980,
        // which is off screen.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            x += v.getLeft() + v.getTranslationX() - (v == view ? 0 : v.getScrollX());
            y += v.getTop() + v.getTranslationY() - (v == view ? 0 : v.getScrollY());
        }
        // Any overlap with the screen rectangle counts, even a single pixel.
        return x + view.getWidth() > 0 && x < 1080 && y + view.getHeight() > 0 && y < 1920;
    }

    static void menu(Menu menu, StringBuilder out) {
        // Only visible items are added, each as [title].
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                out.append(" [").append(menu.getItem(i).getTitle()).append(']');
            }
        }
    }
}
