/*
 * Collage editing screen. onCreate binds the collage view, the colour, save, share and panel
 * buttons and a seek bar, and registers three result launchers. It then starts a background
 * CollageMemeRunnable with code 1 and either shows a pending Showable or starts a load. Save and
 * share actions show a waiting message and run CollageMemeRunnable on a new thread: code 0 from
 * the menu, 3 from the save button and 2 from sharing. The save button needs write-storage
 * permission up to API 28, and onGranted repeats the save path after request 347 succeeds.
 */
package com.valmenix.maker.activities;

import handlers.LauncherCallback;

import grant.GrantListener;

import component.ComponentSource;

import viewmodel.CacheKeys;

import colorpicker.DialogClickListener;

import app.meme.BaseMemeActivity;
import app.meme.CollageFrameCallbacks;
import app.meme.CollageMemeCallbacks;
import app.meme.CollageMemeRunnable;
import app.meme.ActivityInjector;

import app.dialog.ColorPickerDialog;

import app.host.Showable;

import alert.DialogBuilder;
import alertparams.DialogParams;

import bitmap.BitmapProperties;

import holder.ActivityComponentHolder;

import launch.ResultLauncher;

import permission.PermissionHelper;

import result.ResultContract;

import state.GestureDetectorWrapper;

import mapping.ColorModeMapper;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.g0_2;

import com.valmenix.maker.R;
import com.valmenix.maker.my.collage.CollageView;
import com.warkiz.widget.IndicatorSeekBar;

import repository.ImageRepository;

public class CollageMemeActivity extends BaseMemeActivity implements View.OnClickListener, GrantListener, ComponentSource {

    /**
     * Created lazily by getHiltInternalFactoryFactory under hiltFactoryLock; volatile so a thread
     * that skips the lock still sees a fully built holder.
     */
    public volatile ActivityComponentHolder hiltInternalFactoryFactory = null;
    public final Object hiltFactoryLock = new Object();
    public boolean initialized = false;

    public ResultLauncher pickLauncher;
    public CollageView collageView;
    public View backgroundColorButton;
    public View saveButton;
    public View shareButton;
    public View editorPanel;
    public View collapsedPanel;

    public IndicatorSeekBar seekBar;
    public ImageButton modeButton;
    public View showPanelButton;

    public ResultLauncher cameraLauncher;
    public GestureDetectorWrapper savedStateHolder;
    public ImageRepository adManager;
    public final BitmapProperties imageOptions;
    public ResultLauncher galleryLauncher;
    public static final int REQUEST_NONE = 0;
    public Uri imageUri;

    /**
     * One instance is made in the constructor and attached to the seek bar; the collage view gets
     * a separate CollageMemeCallbacks created in onCreate.
     */
    public final CollageMemeCallbacks seekListener;

    public CollageMemeActivity() {
        v(new ActivityInjector(this, 0));

        BitmapProperties opts = new BitmapProperties();
        opts.extension = ".jpg";
        imageOptions = opts;
        imageUri = null;
        seekListener = new CollageMemeCallbacks(this);
    }

    public final ActivityComponentHolder getHiltInternalFactoryFactory() {
        // Double-checked locking: the outer check avoids the lock once the holder exists, and the
        // inner check under the lock keeps two racing threads from each building one.
        if (hiltInternalFactoryFactory == null) {
            synchronized (hiltFactoryLock) {
                if (hiltInternalFactoryFactory == null) {
                    hiltInternalFactoryFactory = new ActivityComponentHolder(this);
                }
            }
        }
        return hiltInternalFactoryFactory;
    }

    public final void setupActivity(Bundle savedInstanceState) {
        // The onCreate override reaches super.onCreate only through this method, which it calls
        // first.
        super.onCreate(savedInstanceState);

        // When the application is not a ComponentSource, savedStateHolder stays null; onDestroy
        // checks for that.
        if (getApplication() instanceof ComponentSource) {
            GestureDetectorWrapper holder = getHiltInternalFactoryFactory().stateHolder();
            savedStateHolder = holder;
            // Extras are filled only while still null, so a value already stored on the holder is
            // kept.
            if (holder.extras == null) {
                holder.extras = h();
            }
        }
    }

    public final void setEditorMode(int mode) {
        // Mapped index 0 shows the editor panel and index 1 shows the collapsed panel; any other
        // index changes neither, and INVISIBLE keeps the hidden panel's layout space.
        switch (ColorModeMapper.indexOf(mode)) {
            case 0:
                editorPanel.setVisibility(View.VISIBLE);
                collapsedPanel.setVisibility(View.INVISIBLE);
                break;
            case 1:
                editorPanel.setVisibility(View.INVISIBLE);
                collapsedPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final Object component() {
        return getHiltInternalFactoryFactory().component();
    }

    @Override
    public final g0_2 f() {
        return CacheKeys.activityFactory(this, super.f());
    }

    @Override
    public final void onBackPressed() {
        // Back never reaches super here; it only opens a confirmation dialog, with the
        // colour-picker package listener (code 1) on Yes and the app.meme one (code 0) on Cancel.
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = (DialogParams) builder.params;
        params.title = params.context.getText(R.string.back_press_title);
        params.positiveText = params.context.getText(R.string.yes);
        params.positiveListener = new DialogClickListener(this, 1);
        params.negativeText = params.context.getText(R.string.cancel);
        params.negativeListener = new app.meme.DialogClickListener(0);
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();

        if (vid == backgroundColorButton.getId()) {
            // The picker opens on the collage frame's current background colour, with a
            // CollageFrameCallbacks set as its listener.
            ColorPickerDialog dialog =
                    new ColorPickerDialog(this, collageView.getCollageFrame().getBackgroundColor());
            CollageFrameCallbacks listener = new CollageFrameCallbacks(this);
            dialog.listener = listener;
            dialog.show();

        } else if (vid == saveButton.getId()) {
            String[] permissionString = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

            // On API 29 and later the permission check is skipped; on API 28 or lower, a missing
            // WRITE_EXTERNAL_STORAGE grant leads to a request instead of a save.
            if (Build.VERSION.SDK_INT > 28 ||
                    PermissionHelper.hasAll(this, permissionString)) {
               showMessage(getString(R.string.waiting_save_msg));
               new Thread(new CollageMemeRunnable(this, 3)).start();

            } else {
                // Request code 347 is the one onGranted matches to resume the save.
                PermissionHelper.request(
                        this, getString(R.string.lbl_persmission_store), 347, permissionString);
            }
        } else if (vid == modeButton.getId()) {
            // The mode button passes 1 and the show-panel button passes 2; setEditorMode maps each
            // of them to a panel index.
            setEditorMode(1);
        } else if (vid == showPanelButton.getId()) {
            setEditorMode(2);
        } else if (vid == shareButton.getId()) {
            // Unlike the save button, sharing starts its runnable without any permission check.
            showMessage(getString(R.string.waiting_save_msg));
            new Thread(new CollageMemeRunnable(this, 2)).start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupActivity(savedInstanceState);
        setContentView(R.layout.activity_collage_meme);
        collageView = findViewById(R.id.simpleGridView);
        backgroundColorButton = findViewById(R.id.background_color_btn);
        saveButton = findViewById(R.id.save_btn);
        shareButton = findViewById(R.id.share_btn);
        editorPanel = findViewById(R.id.modern_panel);
        collapsedPanel = findViewById(R.id.collapsed_panel);
        modeButton = findViewById(R.id.mode_btn);
        showPanelButton = findViewById(R.id.show_panel_btn);
        seekBar = findViewById(R.id.seekBar);

        // Initial mode and progress are set before the listeners below are attached, so this
        // setProgress call runs before seekListener is registered.
        setEditorMode(1);
        seekBar.setProgress(0.0F);
        collageView.setCallBack(new CollageMemeCallbacks(this));
        backgroundColorButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
        showPanelButton.setOnClickListener(this);
        seekBar.setOnSeekChangeListener(seekListener);

        ResultContract cameraContract = new ResultContract(3);
        cameraLauncher =
                (ResultLauncher) y(
                        new CollageFrameCallbacks(this), cameraContract);

      // Pick and gallery launchers use the same contract type, 1; camera uses 3.
      ResultContract pickContract =
                new ResultContract(1);

        // The pick launcher reports to a new CollageMemeCallbacks, while the gallery launcher,
        // with the same contract type, reports to a LauncherCallback with code 3.
        pickLauncher =
                (ResultLauncher) y(
                        new CollageMemeCallbacks(this), pickContract);

        ResultContract galleryContract = new ResultContract(1);
        galleryLauncher =
                (ResultLauncher) y(
                        new LauncherCallback(
                                this, 3), galleryContract);

        // Background work with code 1 runs on its own thread while onCreate continues with the ad
        // step below.
        new Thread(new CollageMemeRunnable(this, 1)).start();
        Showable showable = adManager.pending;
        // A Showable already waiting in adManager.pending is shown at once; otherwise load is
        // started.
        if (showable == null) {
            adManager.load();
        } else {
            showable.show(this);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collage_meme, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // savedStateHolder is null when the application is not a ComponentSource.
        if (savedStateHolder != null) {
            // Clearing extras here means the holder no longer refers to them after this activity
            // is gone.
            savedStateHolder.extras = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only save_button acts, but true is returned for every item, so no selection reaches
        // super.
        if (menuItem.getItemId() == R.id.save_button) {
            showMessage(getString(R.string.waiting_save_msg));
            new Thread(new CollageMemeRunnable(this, 0)).start();
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After super has handled it, the result goes to PermissionHelper.dispatchResult with this
        // activity as listener.
        PermissionHelper.dispatchResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onGranted(int requestCode) {
        // Only code 347, from the save button's request, is acted on; it repeats that button's
        // save with runnable code 3.
        if (requestCode == 347) {
            showMessage(getString(R.string.waiting_save_msg));
            new Thread(new CollageMemeRunnable(this, 3)).start();
        }
    }
}
