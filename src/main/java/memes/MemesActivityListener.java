/*
 * One class serves three listener interfaces, and kind decides which callback an instance is used
 * for. In onActivityResult, kind 0 reads a ResultData with an Intent, and any other kind expects a
 * Boolean. Both result paths open the editor with id -1. Tab titles come from the same
 * supported-country map that MemesPagerAdapter pages over. A drawer choice either starts the
 * collage templates screen or flips and stores the night mode, and every choice closes the drawer.
 */
package memes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.CollageTemplatesActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;
import com.valmenix.maker.retrofit.util.ConstantsKt;

import java.util.ArrayList;

import nightmode.NightModeManager;

import prefs.Preferences;

import result.ResultData;

/**
 * The main screen's listeners by kind: 0 the gallery pick and 1 the photo taken (each opens the
 * image in the editor), 2 the tab titles, 3 the drawer items.
 */
public final class MemesActivityListener implements ActivityResultCallback<Object>,
        TabLayoutMediator.TabConfigurationStrategy, NavigationView.OnNavigationItemSelectedListener {
    public final MemesActivity activity;
    public final int kind;

    public MemesActivityListener(MemesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 0) {
            ResultData picked = (ResultData) result;
            // A missing Intent, as after a cancelled pick, gives a null uri instead of a
            // NullPointerException.
            Uri uri = picked.data == null ? null : picked.data.getData();
            // Only a confirmed pick that carries a uri opens the editor; a cancel or an empty
            // result does nothing.
            if (picked.resultCode == Activity.RESULT_OK && uri != null) {
                // -1: an own image, no saved meme behind it
                EditMemeActivity.start(activity, uri, -1);
            }
        } else if (Boolean.TRUE.equals(result)) {
            // Only a true result opens the editor; false or null leaves the screen as it is. The
            // editor gets the uri kept on the activity, not one from the result.
            EditMemeActivity.start(activity, activity.uri, -1);
        }
    }

    /** Tab 0 is the popular page, then one tab per supported country. */
    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // A map's keys and values iterate in the same order, so tab p names the page that
        // MemesPagerAdapter builds from key p - 1. The value list is rebuilt on each call.
        tab.setText(position == 0 ? activity.getString(R.string.tab_popular)
                : new ArrayList<>(ConstantsKt.getSUPPORTED_MEMES_COUNTRY().values()).get(position - 1));
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_item_collage) {
            activity.startActivity(new Intent(activity, CollageTemplatesActivity.class));
        } else if (id == R.id.nav_item_night_mode) {
            // Switches from what is shown now; MyApplication applies the stored mode at start.
            boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
            // Example: a screen now shown in night mode gives MODE_NIGHT_NO and turns light; any
            // other ui mode gives MODE_NIGHT_YES.
            int mode = night ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
            // Stored before it is applied, so the choice survives a restart. apply() writes to
            // disk in the background without blocking the click.
            Preferences.instance.get(activity).sharedPreferences.edit().putInt("night_mode", mode).apply();
            NightModeManager.applyNightMode(mode);
        }
        ((DrawerLayout) activity.binding.y).closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled for the NavigationView.
        return true;
    }
}
