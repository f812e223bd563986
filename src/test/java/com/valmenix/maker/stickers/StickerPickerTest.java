/*
 * Robolectric tests of StickersActivity's tabs: page 0 lists saved stickers and offers new ones,
 * page 1 lists emoji, and the remaining pages list sticker categories. Before each test the
 * backend is started, LocationWorker's stored country code is set to us, and a new activity is
 * built. Some tests build the activity again partway through to see what persisted, such as Room
 * rows or downloaded files. Shared helpers switch pages, click rows and read the stickers table.
 * Picks are checked through the result intent's sticker_uri or emoji_path extra.
 */
package com.valmenix.maker.stickers;

import static com.valmenix.maker.stickers.StickerTestSupport.clickRow;
import static com.valmenix.maker.stickers.StickerTestSupport.context;
import static com.valmenix.maker.stickers.StickerTestSupport.page;
import static com.valmenix.maker.stickers.StickerTestSupport.stickerRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.EmojiFragment;
import app.sticker.StickerListFragment;
import app.sticker.StickerPickerFragment;

import com.google.android.material.tabs.TabLayout;
import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.EditStickerActivity;
import com.valmenix.maker.activities.MemesActivity;
import com.valmenix.maker.activities.StickersActivity;
import com.valmenix.maker.workmanager.LocationWorker;

import java.io.File;
import java.util.Arrays;

import model.StickerItem;
import models.StickerPack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-6 of the sticker picker (StickersActivity and its tabs), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPickerTest {
    /** Page of category 1 (Speech Bubbles): pickers, emoji, then 5, 2, 6, 4, 3, 1. */
    static final int SPEECH_BUBBLES = 7;

    /**
     * Tests that rebuild the activity reassign this field, and category and assertEditorOpenedWith
     * always act on its current value.
     */
    private StickersActivity activity;

    @Before
    public void open() {
        TestSupport.startBackend();
        // The country code LocationWorker keeps; with "zg" it picks which server stickers a category shows.
        context().getSharedPreferences(LocationWorker.PREFS, 0).edit().putString(LocationWorker.COUNTRY_CODE, "us").commit();
        // The activity is built only after the country code is stored, so its first load already
        // sees it.
        activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
    }

    private StickerListFragment category(int position) {
        StickerListFragment list = page(activity, position, StickerListFragment.class);
        // The caller gets the fragment only once its adapter has rows and the pull-to-refresh
        // spinner has stopped, so adapter.items can be read directly.
        TestSupport.waitFor("stickers", () -> list.adapter.a() > 0 && !list.binding.refreshLayout.isRefreshing());
        return list;
    }

    @Test
    public void tabsShowPickersEmojiAndTheSixCategoriesAndTheTitleFollowsThePage() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Eight tabs: pickers, emoji and six categories, each with an icon.
        assertEquals(8, tabs.getTabCount());
        for (int i = 0; i < 8; i++) {
            assertNotNull("icon of tab " + i, tabs.getTabAt(i).getIcon());
        }
        assertEquals(activity.getString(R.string.pickers), activity.getSupportActionBar().getTitle());
        page(activity, 1, EmojiFragment.class);
        assertEquals(activity.getString(R.string.emoji), activity.getSupportActionBar().getTitle());
        page(activity, 4, StickerListFragment.class);
        // Page 4 is the category titled Doge.
        assertEquals("Doge", activity.getSupportActionBar().getTitle());
        TestSupport.screenshot(activity, "stickers-picker");
    }

    @Test
    public void categoryLoadsFromRoomFirstAndPullToRefreshReplacesItsRows() throws Exception {
        StickerListFragment list = category(SPEECH_BUBBLES);
        // First load: nothing stored yet, so the server's stickers for "zg" + the country code are fetched and kept.
        assertEquals(Arrays.asList("1:1", "2:1"), stickerRows("category_id = 1"));
        TestSupport.screenshot(activity, "stickers-category");
        // Removing row 2 and adding a row 99 in the same category leaves Room in a state the
        // server would never return.
        StickerTestSupport.execSql("DELETE FROM stickers WHERE id = 2");
        StickerTestSupport.execSql("INSERT INTO stickers (id, image, thumbnail, title, category, category_id, popularity, countries, tags, width, height, created_at, updated_at)"
                + " VALUES (99, 'x', 'x', 'old', 'Speech Bubbles', 1, 0, 'zg', '', 1, 1, 1, 1)");

        // A new activity reloads the category, and since rows are now stored, it reads them from
        // Room.
        activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
        list = category(SPEECH_BUBBLES);
        // The list shows exactly the stored rows, 1 and 99, not a fresh server fetch.
        assertEquals(Arrays.asList(1, 99), Arrays.asList(((StickerPack) list.adapter.items.get(0)).id, ((StickerPack) list.adapter.items.get(1)).id));

        TestSupport.pullToRefresh(list.binding.refreshLayout);
        // The lambda below needs an effectively final variable, and list itself is reassigned
        // above.
        StickerListFragment refreshed = list;
        TestSupport.waitFor("refresh", () -> !refreshed.binding.refreshLayout.isRefreshing() && refreshed.adapter.a() == 2
                && ((StickerPack) refreshed.adapter.items.get(0)).id == 2);
        // After the refresh, row 99 is gone and row 2 is back, so the stored rows match the first
        // load again.
        assertEquals(Arrays.asList("1:1", "2:1"), stickerRows("category_id = 1"));
    }

    @Test
    public void pickedServerStickerIsDownloadedThenReturnedAndACachedOneAtOnce() throws Exception {
        StickerListFragment list = category(SPEECH_BUBBLES);
        // The id of the first pick is kept so the offline part can tell which row was downloaded.
        int picked = ((StickerPack) list.adapter.items.get(0)).id;
        clickRow(list.binding.recycler, 0);
        TestSupport.waitFor("result", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri uri = shadowOf(activity).getResultIntent().getParcelableExtra("sticker_uri");
        File file = new File(uri.getPath());
        // Downloaded server stickers go to downloaded_stickers under the cache dir.
        assertEquals(new File(context().getCacheDir(), "downloaded_stickers"), file.getParentFile());
        assertTrue(file.length() > 0);

        // Offline: a sticker not in the cache only gets a toast; the cached one still comes back at once.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
        list = category(SPEECH_BUBBLES);
        // The downloaded row may sit at 0 or 1; for example, if item 0 has the picked id, cached
        // is 0 and the other sticker is at 1.
        int cached = ((StickerPack) list.adapter.items.get(0)).id == picked ? 0 : 1;
        StickerPack other = (StickerPack) list.adapter.items.get(1 - cached);
        clickRow(list.binding.recycler, 1 - cached);
        // The sticker not yet downloaded only gets a toast while offline.
        assertEquals(activity.getString(R.string.no_internet_toast_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No file for that sticker was written in the download folder.
        assertFalse(new File(file.getParentFile(), other.file.getName()).length() > 0);
        clickRow(list.binding.recycler, cached);
        // The cached sticker needs no network, so the activity finishes right after the click
        // without a wait.
        assertTrue(activity.isFinishing());
        // The same Uri as the first download is returned.
        assertEquals(uri, shadowOf(activity).getResultIntent().getParcelableExtra("sticker_uri"));
    }

    @Test
    public void emojiTabListsInfoJsonWithHeadersAndATapReturnsTheAssetPath() {
        EmojiFragment emoji = page(activity, 1, EmojiFragment.class);
        // Emoji load asynchronously, so the test waits for an adapter with at least one bound
        // child.
        TestSupport.waitFor("emoji", () -> emoji.emojiList.getAdapter() != null && emoji.emojiList.getChildCount() > 0);
        app.meme.ui.MultiTypeAdapter adapter = (app.meme.ui.MultiTypeAdapter) emoji.emojiList.getAdapter();
        StickerItem first = (StickerItem) adapter.items.get(0);
        assertTrue(first.isHeader);
        assertEquals("Faces", first.title);
        // Fourteen items in all, with headers at positions 0 and 7.
        assertEquals(14, adapter.items.size());
        assertTrue(((StickerItem) adapter.items.get(7)).isHeader);
        // a header fills its row of the grid
        GridLayoutManager grid = (GridLayoutManager) emoji.emojiList.getLayoutManager();
        // A header spans the grid's full span count, while an emoji takes one span.
        assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));

        StickerItem emojiItem = (StickerItem) adapter.items.get(1);
        emoji.emojiList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.emoji_image).performClick();
        // An emoji pick returns at once, with no download.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(emojiItem.assetPath, shadowOf(activity).getResultIntent().getStringExtra("emoji_path"));
        // The item after the Faces header has an asset path under emoji/faces.
        assertTrue(emojiItem.assetPath.startsWith("emoji/faces/"));
    }

    @Test
    public void savedStickersAreListedPickedSelectedByLongPressAndDeleted() throws Exception {
        File dir = new File(context().getFilesDir(), "saved_stickers");
        File older = StickerTestSupport.image(dir, "1000.png", 40, 40);
        File newer = StickerTestSupport.image(dir, "2000.png", 40, 40);
        // The modified times set the order: the list puts the newer file first, so position 1 is
        // 1000.png.
        older.setLastModified(1000000L);
        newer.setLastModified(2000000L);
        // The activity is built again so the pickers page lists the files just written.
        activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
        StickerPickerFragment pickers = page(activity, 0, StickerPickerFragment.class);
        TestSupport.waitFor("saved stickers", () -> pickers.adapter != null && pickers.recyclerView.getChildCount() == 2);

        RecyclerView list = pickers.recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_click_area).performLongClick();
        assertTrue(pickers.selectionMode);
        // Letting the main looper run queued work lets the options menu be rebuilt for selection
        // mode before it is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.delete_sticker) != null);
        shadowOf(activity).clickMenuItem(R.id.delete_sticker);
        assertFalse(older.exists());
        assertTrue(newer.exists());
        // Only the newer sticker is left, and deleting also ends selection mode.
        assertEquals(1, pickers.adapter.a());
        assertFalse(pickers.selectionMode);

        // After the delete the list is bound again, so the test waits until position 0 has a view
        // holder.
        TestSupport.waitFor("list after delete", () -> list.findViewHolderForAdapterPosition(0) != null);
        // Outside selection mode, a plain click picks the sticker and returns it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_click_area).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Uri.fromFile(newer), shadowOf(activity).getResultIntent().getParcelableExtra("sticker_uri"));
    }

    @Test
    public void selectButtonOffersGalleryMemeAndCameraEachOpeningTheStickerEditor() throws Exception {
        StickerPickerFragment pickers = page(activity, 0, StickerPickerFragment.class);
        Uri picked = StickerTestSupport.uri(StickerTestSupport.image(context().getCacheDir(), "picked.png", 20, 20));

        // Meme template: MemesActivity for a result, its "meme_image_uri" goes to EditStickerActivity.
        pickers.selectButton.performClick();
        // In the select dialog, editButton opens the meme list, shareButton opens the gallery and
        // deleteButton opens the camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.editButton).performClick();
        // Taking the started intent here leaves the next queued start for assertEditorOpenedWith.
        Intent memes = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MemesActivity.class.getName(), memes.getComponent().getClassName());
        // receiveResult delivers the result to the activity as if MemesActivity had returned this
        // meme Uri.
        shadowOf(activity).receiveResult(memes, Activity.RESULT_OK, new Intent().putExtra("meme_image_uri", picked));
        assertEditorOpenedWith(picked);

        // Gallery: the image picker's result.
        pickers.selectButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.shareButton).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEditorOpenedWith(picked);

        // Camera: a photo into the images dir, then that file's Uri.
        pickers.selectButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No result data is sent; the editor must get the Uri that was passed to the camera as
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent editor = assertEditorOpenedWith(photo);

        // The editor's result (request 3242) goes back to the meme editor as "sticker_uri".
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("sticker_uri", picked));
        // The editor's result ends the activity and passes the sticker Uri through unchanged.
        assertTrue(activity.isFinishing());
        assertEquals(picked, shadowOf(activity).getResultIntent().getParcelableExtra("sticker_uri"));
    }

    private Intent assertEditorOpenedWith(Uri uri) {
        // Reading the next started intent takes it off the queue, so each call checks the editor
        // start that follows one source.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditStickerActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(3242, next.requestCode);
        // The editor gets the chosen image through the same sticker_uri extra it later uses for
        // its result.
        assertEquals(uri, next.intent.getParcelableExtra("sticker_uri"));
        // The intent is returned so a test can reply to this editor start with receiveResult.
        return next.intent;
    }
}
