/*
 * Robolectric tests that drive the real sticker screens and the crop screen, with
 * StickerTestSupport supplying picker pages, image files and direct access to the stickers table.
 * Each test builds a fresh activity and waits for asynchronous loading with TestSupport.waitFor.
 * It then acts through views or the connectivity shadow, and checks both the UI state and what the
 * database or the activity result holds. The database helpers use their own connection, so a test
 * can change stored rows behind the app and see whether the app reads them back.
 */
package com.valmenix.maker.stickers;

import static com.valmenix.maker.stickers.StickerTestSupport.context;
import static com.valmenix.maker.stickers.StickerTestSupport.page;
import static com.valmenix.maker.stickers.StickerTestSupport.stickerRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import app.dao.StickerQueryDao;
import app.sticker.StickerListFragment;
import app.sticker.StickerPickerFragment;

import bitmap.BitmapProperties;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.CropImageActivity;
import com.valmenix.maker.activities.StickersActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import models.StickerPack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rules the sticker jobs rest on: which countries a category asks for, offline refresh, selection, cancel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerRulesTest {
    @Before
    public void backend() {
        TestSupport.startBackend();
    }

    @Test
    public void withoutAKeptCountryOnlyZgStickersAreShownAndAnOfflineRefreshKeepsTheStoredRows() throws Exception {
        StickersActivity activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
        StickerListFragment list = page(activity, StickerPickerTest.SPEECH_BUBBLES, StickerListFragment.class);
        // Waiting for items and for the spinner to stop together means the first load has ended
        // before its count is checked.
        TestSupport.waitFor("stickers", () -> list.adapter.a() > 0 && !list.binding.refreshLayout.isRefreshing());
        assertEquals(1, list.adapter.a());
        assertEquals(1, ((StickerPack) list.adapter.items.get(0)).id);

        // Robolectric's ConnectivityManager shadow now reports no active network, so the refresh
        // below runs offline.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The title changes only in the stored row, so seeing 'kept' in the list after the refresh
        // shows the list was rebuilt from the database rather than left as it was.
        StickerTestSupport.execSql("UPDATE stickers SET title = 'kept' WHERE id = 1");
        TestSupport.pullToRefresh(list.binding.refreshLayout);
        TestSupport.waitFor("offline reload", () -> !list.binding.refreshLayout.isRefreshing());
        assertEquals("kept", ((StickerPack) list.adapter.items.get(0)).title);
        // Entries read "id:category_id", so the single entry "1:1" means the offline refresh
        // neither added nor removed stored rows of category 1.
        assertEquals(Arrays.asList("1:1"), stickerRows("category_id = 1"));

        // no country asked for, no stickers
        StickerQueryDao dao = list.viewModel.repository.getStickerDao();
        // The suspend DAO method is called from Java inside runBlocking: the block's continuation,
        // done, is passed as its last argument, and the block's result is the query's list.
        assertTrue(((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> dao.queryStickersByCategory(1, List.of(), done))).isEmpty());
    }

    @Test
    public void inSelectionModeATapTogglesInsteadOfPickingAndDeselectingTheLastEndsIt() throws Exception {
        // The file exists before the activity is built, so the saved-stickers page finds exactly
        // one sticker on its first load.
        StickerTestSupport.image(new File(context().getFilesDir(), "saved_stickers"), "1.png", 20, 20);
        StickersActivity activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
        StickerPickerFragment pickers = page(activity, 0, StickerPickerFragment.class);
        TestSupport.waitFor("saved stickers", () -> pickers.recyclerView.getChildCount() == 1);
        View cell = pickers.recyclerView.getChildAt(0).findViewById(R.id.item_click_area);

        // A long click starts selection mode.
        cell.performLongClick();
        assertTrue(pickers.selectionMode);
        // The click area is looked up again from the view holder bound to position 0 now, so the
        // click reaches the row as it stands after the long click.
        cell = pickers.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_click_area);
        // With one sticker selected, this tap deselects it, and as the last selection that also
        // ends selection mode.
        cell.performClick();
        assertFalse(pickers.selectionMode);
        assertTrue(pickers.selectedItems.isEmpty());
        // The activity still running shows the tap was taken as a toggle, not as a pick.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelLeavesTheCropUntouchedAndReturnsNoImage() throws Exception {
        // The source's byte count is kept, and an unchanged count after cancel is the check that
        // the file was not rewritten.
        File input = StickerTestSupport.image(context().getCacheDir(), "keep.png", 200, 100);
        long length = input.length();
        BitmapProperties properties = new BitmapProperties();
        properties.extension = "png";
        Intent intent = new Intent(context(), CropImageActivity.class)
                .putExtra("image_uri", Uri.fromFile(input)).putExtra("bitmap_properties", properties);
        // setup() takes the activity through create, start and resume, so it has handled this
        // intent before cancel is clicked.
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        activity.findViewById(R.id.cancel_btn).performClick();
        assertTrue(activity.isFinishing());
        // RESULT_CANCELED with no result intent means the caller gets no image back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        assertEquals(length, input.length());
    }
}
