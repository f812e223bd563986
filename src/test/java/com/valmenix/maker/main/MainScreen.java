/*
 * Opens MemesActivity under Robolectric and reaches into it for the tests: its pager's pages, the
 * adapter items and grid rows, and the app's database through the application component. Every
 * screen opened here is recorded in a static list until closeAll destroys them, which each test
 * class calls after every test. page and loaded wait on conditions instead of assuming loads
 * finish synchronously, and loaded also lays the screen out so the grid has child views to read.
 */
package com.valmenix.maker.main;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.di.ApplicationComponent;
import app.memes.MemesBaseFragment;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.MemesActivity;
import com.valmenix.maker.application.MyApplication;
import com.valmenix.maker.db.MyDatabase;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import models.DownloadedMeme;

/** The main screen as the tests drive it: launch, pages, list contents, the app's database. */
final class MainScreen {
    private MainScreen() {
    }

    /** The screens opened by the running test. */
    private static final List<ActivityController<MemesActivity>> opened = new ArrayList<>();

    static MemesActivity open() {
        TestSupport.startBackend();
        ActivityController<MemesActivity> controller = Robolectric.buildActivity(MemesActivity.class);
        opened.add(controller);
        return controller.setup().get();
    }

    static MemesActivity openForResult() {
        TestSupport.startBackend();
        ActivityController<MemesActivity> controller = Robolectric.buildActivity(MemesActivity.class);
        // With a calling activity set, the screen sees itself as started for a result; this must
        // happen on the shadow before setup() runs onCreate.
        shadowOf(controller.get()).setCallingActivity(new android.content.ComponentName("com.valmenix.maker", "Caller"));
        opened.add(controller);
        return controller.setup().get();
    }

    /**
     * Destroys the screens that the test opened, so that loads still running when it ends are cancelled
     * and cannot lay out a screen while Robolectric sets up the next test.
     */
    static void closeAll() {
        for (ActivityController<MemesActivity> controller : opened) {
            // Pause, stop and destroy in lifecycle order, since setup() left each screen resumed.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The page at a tab position (0 popular, then the countries), once its view exists. */
    static MemesBaseFragment page(MemesActivity activity, int position) {
        // ViewPager2's FragmentStateAdapter tags each page "f" followed by its item id, which with
        // default ids is the position; the view check ensures the page's layout has been created.
        TestSupport.waitFor("page " + position, () -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return (MemesBaseFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Waits until the page has finished loading and shows memes, and lays the screen out. */
    static List<DownloadedMeme> loaded(MemesActivity activity, MemesBaseFragment page) {
        // A page that finishes loading with no memes never satisfies this wait, so loaded only
        // suits pages the backend fills.
        TestSupport.waitFor("memes on the page", () -> !page.getMemeViewModel().isLoading.getValue()
                && !page.getAdapter().items.isEmpty());
        layout(activity);
        return page.getAdapter().items;
    }

    static List<String> titles(List<DownloadedMeme> memes) {
        List<String> titles = new ArrayList<>();
        for (DownloadedMeme meme : memes) {
            titles.add(meme.title);
        }
        return titles;
    }

    /** The titles the grid shows, in order. */
    static List<String> shownTitles(MemesBaseFragment page) {
        // Reads only the grid's attached children, so rows not laid out are absent and the order
        // is the on-screen order.
        RecyclerView grid = (RecyclerView) page.getBinding().recyclerView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * index counts attached children, not adapter positions.
     */
    static View row(MemesBaseFragment page, int index) {
        return ((RecyclerView) page.getBinding().recyclerView).getChildAt(index);
    }

    static void layout(MemesActivity activity) {
        TestSupport.layout(activity);
        // Idling after the layout pass runs whatever the layout posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static ApplicationComponent component() {
        return (ApplicationComponent) MyApplication.instance.component();
    }

    static SupportSQLiteDatabase database() {
        // The writable database of the instance the app itself uses, so rows changed here are
        // changed for the app too.
        return ((MyDatabase) component().memeDatabaseProvider.get()).getOpenHelper().getWritableDatabase();
    }

    static int count(String sql) {
        // Expects a single-value query such as SELECT COUNT(*): the first column of the first row
        // is returned and the cursor closed.
        try (Cursor cursor = database().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
