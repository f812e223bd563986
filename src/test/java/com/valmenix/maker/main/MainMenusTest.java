/*
 * Tests the main screen's menus through Robolectric shadows. They cover the add button's options
 * dialog, whose two buttons lead through the image pick or the camera into the editor, the
 * navigation drawer, and the update dialog driven by a remote value. Results are fed back with
 * ShadowActivity.receiveResult, and the intents each step starts are read from the shadow's queue.
 * After each test the screens are closed, AppCompat's tracked activities are cleared, the night
 * mode is reset and the remote update message is reset, so each test begins in the same state.
 */
package com.valmenix.maker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.dialog.MemeOptionsDialog;
import app.dialog.UpdateAppDialog;

import com.google.android.material.navigation.NavigationView;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.CollageTemplatesActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.Preferences;

/** The add button's image sources, the drawer and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainMenusTest {

    @After
    public void reset() {
        // Destroying the screens first stops their pending loads; clearing the delegates next
        // keeps the night-mode reset from recreating them.
        MainScreen.closeAll();
        MainScreenTest.forgetOpenActivities();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Resets the remote value that the update-dialog test sets, so it does not carry into the
        // next test.
        w4.b_2.b().setValueForTest("update_app_dialog_msg", "");
    }

    @Test
    public void addButtonPicksFromTheGalleryOrTheCameraIntoTheEditor() {
        MemesActivity activity = MainScreen.open();
        ((View) activity.binding.x).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MemeOptionsDialog);
        // The shareButton option is the one that starts the image pick; the dialog must dismiss
        // itself on the click.
        dialog.findViewById(R.id.shareButton).performClick();
        assertFalse(dialog.isShowing());
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked URI comes back as the result's data and must reach the editor unchanged as
        // image_uri, with meme_id -1 for a new meme.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMemeActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked, editor.getParcelableExtra("image_uri"));
        assertEquals(-1, editor.getIntExtra("meme_id", 0));

        ((View) activity.binding.x).performClick();
        // The deleteButton option is the one that starts the camera capture.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI is a content URI under the app's own provider authority, prepared before
        // the capture starts.
        assertTrue(photo.toString().startsWith("content://com.valmenix.maker.provider/"));
        // The camera result carries no data, so the editor must get the URI that was passed in
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(activity).getNextStartedActivity().getParcelableExtra("image_uri"));
    }

    @Test
    public void drawerOpensCollagesSwitchesNightModeAndShowsTheVersion() {
        MemesActivity activity = MainScreen.open();
        NavigationView drawer = (NavigationView) activity.binding.z;
        // The delete-history item is hidden on this screen.
        assertFalse(drawer.getMenu().findItem(R.id.nav_item_prefs_delete_history).isVisible());
        // performIdentifierAction runs the item's selection handler as a tap on it would.
        drawer.getMenu().performIdentifierAction(R.id.nav_item_collage, 0);
        assertEquals(CollageTemplatesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        drawer.getMenu().performIdentifierAction(R.id.nav_item_night_mode, 0);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The mode is applied globally and also stored under night_mode, the key that application
        // start reads back in MainScreenTest.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES,
                Preferences.instance.get(activity).sharedPreferences.getInt("night_mode", -1));

        drawer.getHeaderView(0).findViewById(R.id.img_version_about).performClick();
        // The version icon shows a toast whose text begins with the app name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Meme Maker"));
    }

    @Test
    public void updateMessageFromRemoteConfigShowsTheDialogWhoseButtonOpensTheStore() {
        // Set before open(), so the screen finds the message while it starts.
        w4.b_2.b().setValueForTest("update_app_dialog_msg", "Version 2 is out");
        MemesActivity activity = MainScreen.open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateAppDialog);
        assertEquals("Version 2 is out", ((TextView) dialog.findViewById(R.id.updateApp)).getText().toString());
        dialog.findViewById(R.id.updateBtn).performClick();
        // The store intent is recorded on the application's shadow, not the activity's, which is
        // where the button's startActivity lands.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valmenix.maker", store.getDataString());
    }

    @Test
    public void withoutAnUpdateMessageNoDialogShows() {
        MainScreen.open();
        // getLatestDialog may return null or another dialog; instanceof is false for both, so
        // either passes.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
    }
}
