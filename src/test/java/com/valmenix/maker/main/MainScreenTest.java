/*
 * End-to-end tests of the main screen against the test backend: application start, the popular and
 * country pages, the search box and the sort menu. Each test opens its own MemesActivity through
 * MainScreen, waits for pages to finish loading, then compares adapter items or the grid's titles
 * with the backend's fixed memes. After each test the opened screens are destroyed, AppCompat's
 * record of live activities is cleared and the follow-system night mode restored, in that order,
 * so resetting the mode cannot recreate screens of finished tests.
 */
package com.valmenix.maker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.memes.MemesBaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.MemesActivity;
import com.valmenix.maker.application.MyApplication;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import prefs.Preferences;

/** Start, the popular and country pages, search and sort of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void dayMode() {
        MainScreen.closeAll();
        forgetOpenActivities();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Activities of this and earlier tests in the sandbox would otherwise be recreated for a new night mode. */
    static void forgetOpenActivities() {
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    @Test
    public void startAppliesSavedNightModeEnqueuesLocationWorkAndOpensTheScreen() throws Exception {
        MyApplication app = MyApplication.instance;
        // commit() writes synchronously, so the saved mode is in place before onCreate reads it.
        Preferences.instance.get(app).sharedPreferences.edit().putInt("night_mode", AppCompatDelegate.MODE_NIGHT_YES).commit();
        // Cleared before onCreate, so applying the saved mode does not recreate activities left by
        // earlier tests.
        forgetOpenActivities();
        // Calls onCreate again on the running application to replay startup with the saved
        // preference.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("location_worker").get();
        // Exactly one unique work named location_worker must be enqueued, and it must carry the
        // same tag.
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("location_worker"));

        MemesActivity activity = MainScreen.open();
        assertNotNull(((Toolbar) activity.binding.B).getParent());
        assertEquals(4, ((TabLayout) activity.binding.A).getTabCount());
        assertEquals("Popular", ((TabLayout) activity.binding.A).getTabAt(0).getText());
        assertEquals("Pakistan", ((TabLayout) activity.binding.A).getTabAt(1).getText());
        assertEquals(View.VISIBLE, ((View) activity.binding.x).getVisibility());
        // The popular page must have loaded at least one meme from the backend.
        assertFalse(MainScreen.loaded(activity, MainScreen.page(activity, 0)).isEmpty());
    }

    @Test
    public void popularPageListsTheServersMemesStoresThemAndRefreshes() {
        MemesActivity activity = MainScreen.open();
        MemesBaseFragment popular = MainScreen.page(activity, 0);
        // newest first until a sort is chosen; only memes of every country ("zg")
        MainScreen.loaded(activity, popular);
        // The four titles are the backend's memes in the default order, and all four are also
        // stored locally.
        assertEquals(Arrays.asList("That escalated quickly", "Cat vs cucumber", "When the code compiles", "Monday again"),
                MainScreen.shownTitles(popular));
        // instr(...) > 0 matches rows whose countries text contains zg anywhere, so a row listing
        // several countries is counted too.
        assertEquals(4, MainScreen.count("SELECT COUNT(*) FROM memes WHERE instr(countries, 'zg') > 0"));
        ImageView thumbnail = MainScreen.row(popular, 0).findViewById(R.id.image_view);
        // Thumbnails load asynchronously, so the test waits for the first row's image instead of
        // asserting it at once.
        TestSupport.waitFor("the thumbnail", () -> thumbnail.getDrawable() != null);

        // Emptying the table first shows that the refresh refills it from the server rather than
        // from stored rows.
        MainScreen.database().execSQL("DELETE FROM memes");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) popular.getBinding().swipeRefresh;
        TestSupport.pullToRefresh(swipe);
        assertEquals(4, MainScreen.loaded(activity, popular).size());
        // The refresh indicator must be turned off once loading has finished.
        assertFalse(swipe.isRefreshing());
        assertEquals(4, MainScreen.count("SELECT COUNT(*) FROM memes WHERE instr(countries, 'zg') > 0"));
    }

    @Test
    public void countryTabListsThatCountrysMemes() {
        MemesActivity activity = MainScreen.open();
        ((TabLayout) activity.binding.A).getTabAt(1).select();
        // Selecting the tab moves the pager to item 1.
        assertEquals(1, ((ViewPager2) activity.binding.C).getCurrentItem());
        List<String> titles = MainScreen.titles(MainScreen.loaded(activity, MainScreen.page(activity, 1)));
        assertTrue(titles.containsAll(Arrays.asList("Chai time", "Cricket fever", "Monday again")));
        // Memes of other countries must not appear on this tab.
        assertFalse(titles.contains("Coffee first"));
        assertFalse(titles.contains("Exam season"));
    }

    @Test
    public void searchFiltersTheCurrentPageAndAnEmptyQueryReloads() {
        MemesActivity activity = MainScreen.open();
        MemesBaseFragment popular = MainScreen.page(activity, 0);
        MainScreen.loaded(activity, popular);
        SearchView search = searchView(activity);
        // expandActionView in searchView must have opened the text field, leaving it not
        // iconified.
        assertFalse("expanding opens the text field", search.isIconified());
        // false means no submit: typing alone must filter the page.
        search.setQuery("cucumber", false);
        // Filtering happens asynchronously, hence the wait for exactly one item.
        TestSupport.waitFor("the search result", () -> popular.getAdapter().items.size() == 1);
        assertEquals("Cat vs cucumber", popular.getAdapter().items.get(0).title);
        // tags are searched too
        search.setQuery("compiles", false);
        TestSupport.waitFor("the tag search", () -> MainScreen.titles(popular.getAdapter().items).equals(List.of("When the code compiles")));

        // closing the search clears the query, which reloads the page
        ((Toolbar) activity.binding.B).getMenu().findItem(R.id.menu_search).collapseActionView();
        // The collapse clears the query at once, while the reload that follows is awaited.
        assertEquals("", search.getQuery().toString());
        TestSupport.waitFor("the reloaded page", () -> popular.getAdapter().items.size() == 4);
    }

    @Test
    public void sortIsStoredReordersTheListAndChecksItsMenuItem() {
        MemesActivity activity = MainScreen.open();
        MemesBaseFragment popular = MainScreen.page(activity, 0);
        MainScreen.loaded(activity, popular);
        Toolbar toolbar = (Toolbar) activity.binding.B;
        // performIdentifierAction dispatches the sort item as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.menu_meme_sort_popularity, 0);
        // The order the backend's popularity counts give; BackgroundJobsTest puts back the count
        // it changes, so this order holds after it.
        List<String> byPopularity = Arrays.asList("That escalated quickly", "Monday again", "When the code compiles", "Cat vs cucumber");
        TestSupport.waitFor("the popularity order", () -> MainScreen.titles(popular.getAdapter().items).equals(byPopularity));

        // Rebuilding the options menu makes it reflect the stored sort, so the checked item shows
        // the choice was saved.
        activity.invalidateOptionsMenu();
        TestSupport.waitFor("the checked sort item", () -> toolbar.getMenu().findItem(R.id.menu_meme_sort_popularity) != null
                && toolbar.getMenu().findItem(R.id.menu_meme_sort_popularity).isChecked());
        assertFalse(toolbar.getMenu().findItem(R.id.menu_meme_sort_creation_date).isChecked());

        // a search keeps the chosen order
        searchView(activity).setQuery("a", false);
        // The three memes matching "a" keep the popularity order; When the code compiles does not
        // match and drops out.
        List<String> foundByPopularity = Arrays.asList("That escalated quickly", "Monday again", "Cat vs cucumber");
        TestSupport.waitFor("the sorted search", () -> MainScreen.titles(popular.getAdapter().items).equals(foundByPopularity));
    }

    @Test
    public void aCountrysSearchKeepsToThatCountry() {
        MemesActivity activity = MainScreen.open();
        ((TabLayout) activity.binding.A).getTabAt(1).select();
        MemesBaseFragment pakistan = MainScreen.page(activity, 1);
        MainScreen.loaded(activity, pakistan);
        // Coffee first and Exam season also contain "e" but are not Pakistan's memes, so five
        // results show the search stays within the tab.
        searchView(activity).setQuery("e", false);
        TestSupport.waitFor("the country search", () -> pakistan.getAdapter().items.size() == 5);
        // Compared as sets, so the order of the results does not matter.
        assertEquals(new HashSet<>(Arrays.asList("When the code compiles", "Cat vs cucumber", "That escalated quickly",
                "Cricket fever", "Chai time")), new HashSet<>(MainScreen.titles(pakistan.getAdapter().items)));
    }

    static SearchView searchView(MemesActivity activity) {
        // The toolbar menu may not be inflated yet when the screen has just opened, so the search
        // item is waited for.
        TestSupport.waitFor("the toolbar menu", () -> ((Toolbar) activity.binding.B).getMenu().findItem(R.id.menu_search) != null);
        MenuItem item = ((Toolbar) activity.binding.B).getMenu().findItem(R.id.menu_search);
        // Expanding the action view opens the SearchView; callers set queries on it only after
        // this.
        item.expandActionView();
        return (SearchView) item.getActionView();
    }
}
