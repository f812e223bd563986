/*
 * Robolectric tests of tapping the memes screen, driven through MainScreen helpers. Each test
 * opens MemesActivity, takes the fragment on page 0, waits for its memes to load, then clicks a
 * row or its star. It then checks the toast, the started intent or the activity result. A tapped
 * meme is downloaded to downloaded_memes/meme_<id>.png under the cache dir, and the tests compare
 * intent extras with that file's Uri.
 */
package com.valmenix.maker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.memes.MemesBaseFragment;

import com.valmenix.maker.R;
import com.valmenix.maker.TestSupport;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import models.DownloadedMeme;

/** A tap on a meme (open it, or return it to the caller) and the favourite star. */
@RunWith(RobolectricTestRunner.class)
public class MemeTapTest {

    /**
     * JUnit runs this after every test, failed ones included, so MainScreen.closeAll is always
     * reached.
     */
    @After
    public void close() {
        MainScreen.closeAll();
    }

    @Test
    public void tapDownloadsTheMemeAndOpensTheEditor() {
        MemesActivity activity = MainScreen.open();
        MemesBaseFragment popular = MainScreen.page(activity, 0);
        DownloadedMeme meme = MainScreen.loaded(activity, popular).get(0);
        MainScreen.row(popular, 0).performClick();
        // The editor starts only after the download, so the test polls with peek, which leaves the
        // intent queued; the get on the next lines then takes it.
        TestSupport.waitFor("the editor", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // Checked after the wait, so the downloading toast must still be the latest one shown when
        // the editor starts.
        assertEquals("Downloading meme…", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMemeActivity.class.getName(), started.getComponent().getClassName());
        // Row 0 is meme 4, because the list is ordered 4, 3, 2, 1.
        File file = new File(activity.getCacheDir(), "downloaded_memes/meme_4.png");
        assertTrue(file.length() > 0);
        assertEquals(Uri.fromFile(file), started.getParcelableExtra("image_uri"));
        // With 0 as the default, a missing meme_id extra fails the check unless the meme's id
        // happens to be 0.
        assertEquals(meme.id, started.getIntExtra("meme_id", 0));
    }

    @Test
    public void offlineTapOnlySaysSo() {
        MemesActivity activity = MainScreen.open();
        MemesBaseFragment popular = MainScreen.page(activity, 0);
        MainScreen.loaded(activity, popular);
        // Connectivity is cut only after the list has loaded, so the rows exist but the click sees
        // no active network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainScreen.row(popular, 1).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        MainScreen.layout(activity);
        // This runs after MainScreen.layout(activity), so an activity start queued by the click
        // would show up here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startedForAResultTheTapReturnsTheMemesUri() {
        MemesActivity activity = MainScreen.openForResult();
        // When opened for a result, the view bound as x must be hidden.
        assertEquals(View.GONE, ((View) activity.binding.x).getVisibility());
        MemesBaseFragment popular = MainScreen.page(activity, 0);
        MainScreen.loaded(activity, popular);
        // In this mode the favourite star on each row is hidden as well.
        assertEquals(View.GONE, MainScreen.row(popular, 0).findViewById(R.id.iv_favorite).getVisibility());
        MainScreen.row(popular, 0).performClick();
        // The result is set only after the download, so the test waits for the activity to finish.
        TestSupport.waitFor("the result", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri uri = shadowOf(activity).getResultIntent().getParcelableExtra("meme_image_uri");
        // This is the same cache file the editor path uses, returned under meme_image_uri instead.
        assertEquals(Uri.fromFile(new File(activity.getCacheDir(), "downloaded_memes/meme_4.png")), uri);
    }

    @Test
    public void starShowsTheFavouriteStateAndItsTapShares() {
        // The row is stored before the activity opens, so the first load already sees meme 2 as a
        // favourite.
        MainScreen.database().execSQL("INSERT INTO favourite_memes (id) VALUES (2)");
        MemesActivity activity = MainScreen.open();
        MemesBaseFragment popular = MainScreen.page(activity, 0);
        MainScreen.loaded(activity, popular);
        // rows: 4, 3, 2, 1
        ImageView plain = MainScreen.row(popular, 0).findViewById(R.id.iv_favorite);
        // Index 2 is meme 2, given the order 4, 3, 2, 1.
        ImageView favourite = MainScreen.row(popular, 2).findViewById(R.id.iv_favorite);
        // getCreatedFromResId tells which drawable resource the star was given, here the
        // non-favourite one.
        assertEquals(R.drawable.meme_not_favorite_drawable, shadowOf(plain.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.meme_favorite_drawable, shadowOf(favourite.getDrawable()).getCreatedFromResId());

        // Tapping the star opens a share sheet; the favourite state is not what this click tests.
        favourite.performClick();
        TestSupport.waitFor("the share sheet", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri uses the content scheme, not file, unlike the Uris passed to the editor
        // and in results.
        assertEquals("content", shared.getScheme());
        // Only the file name is fixed, so only the end of the Uri is checked.
        assertTrue(shared.toString().endsWith("meme_2.png"));
    }
}
