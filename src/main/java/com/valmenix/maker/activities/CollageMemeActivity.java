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

/**
 * Collage editor screen: arranges images and saves or shares the result on background threads.
 */
public class CollageMemeActivity extends BaseMemeActivity implements View.OnClickListener, GrantListener, ComponentSource {

    public volatile ActivityComponentHolder hiltInternalFactoryFactory = null;
    public final Object hiltFactoryLock = new Object();
    public boolean initialized = false;

    public ResultLauncher pickLauncher;
    public CollageView collageView;
    public View shapeButton;
    public View saveButton;
    public View shareButton;
    public View editorPanel;
    public View emptyPanel;

    public IndicatorSeekBar seekBar;
    public ImageButton modeButton;
    public View panelButton;

    public ResultLauncher cropLauncher;
    public GestureDetectorWrapper tracker;
    public ImageRepository adManager;
    public final BitmapProperties imageOptions;
    public ResultLauncher cameraLauncher;
    public static final int REQUEST_NONE = 0;
    public Uri imageUri;

    public final CollageMemeCallbacks seekListener;

    public CollageMemeActivity() {
        // The injector is registered in the constructor, before onCreate runs.
        v(new ActivityInjector(this, 0));

        BitmapProperties opts = new BitmapProperties();
        // Images produced by this screen use the .jpg extension.
        opts.extension = ".jpg";
        imageOptions = opts;
        imageUri = null;
        seekListener = new CollageMemeCallbacks(this);
    }

    /**
     * Double-checked locking. The field is volatile so other threads never see a half-built
     * holder, and the lock keeps creation to a single instance.
     */
    public final ActivityComponentHolder getHiltInternalFactoryFactory() {
        if (hiltInternalFactoryFactory == null) {
            Object localRef = hiltFactoryLock;
            synchronized (localRef) {
                if (hiltInternalFactoryFactory == null) {
                    hiltInternalFactoryFactory = new ActivityComponentHolder(this);
                }
            }
        }
        return hiltInternalFactoryFactory;
    }

    /**
     * Runs super.onCreate first, so it must come before setContentView in onCreate.
     */
    public final void setupActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the application is not a ComponentSource, tracker stays null; onDestroy checks for
        // that.
        if (getApplication() instanceof ComponentSource) {
            GestureDetectorWrapper holder = getHiltInternalFactoryFactory().stateHolder();
            tracker = holder;
            // Extras are filled only when empty, so a holder that already has them keeps them.
            if (holder.extras == null) {
                holder.extras = h();
            }
        }
    }

    public final void setEditorMode(int mode) {
        // Mapped index 0 shows the editor and 1 the collapsed panel; any other index leaves both
        // panels as they are.
        switch (ColorModeMapper.indexOf(mode)) {
            case 0:
                editorPanel.setVisibility(View.VISIBLE);
                emptyPanel.setVisibility(View.INVISIBLE);
                break;
            case 1:
                editorPanel.setVisibility(View.INVISIBLE);
                emptyPanel.setVisibility(View.VISIBLE);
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
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams ctrlBarVal = (DialogParams) builder.params;
        ctrlBarVal.title = ctrlBarVal.context.getText(R.string.back_press_title);
        ctrlBarVal.positiveText = ctrlBarVal.context.getText(R.string.yes);
        ctrlBarVal.positiveListener = new DialogClickListener(this, 1);
        ctrlBarVal.negativeText = ctrlBarVal.context.getText(R.string.cancel);
        app.meme.DialogClickListener dl = new app.meme.DialogClickListener(0);
        ctrlBarVal.negativeListener = dl;
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();

        if (vid == shapeButton.getId()) {
            ColorPickerDialog dialog =
                    new ColorPickerDialog(this, collageView.getCollageFrame().getBackgroundColor());
            CollageFrameCallbacks listener = new CollageFrameCallbacks(this);
            dialog.listener = listener;
            dialog.show();

        } else if (vid == saveButton.getId()) {
            String[] permissionString = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

            // Above API 28 the write permission is not checked and saving starts at once.
            if (Build.VERSION.SDK_INT > 28 ||
                    PermissionHelper.hasAll(this, permissionString)) {
               showMessage(getString(R.string.waiting_save_msg));
               // Saving runs on a new thread to keep it off the UI thread; variant 3 matches the
               // one onGranted starts.
               new Thread(new CollageMemeRunnable(this, 3)).start();

            } else {
                // Request code 347 must match onGranted, which resumes the same save.
                PermissionHelper.request(
                        this, getString(R.string.lbl_persmission_store), 347, permissionString);
            }
        } else if (vid == modeButton.getId()) {
            setEditorMode(1);
        } else if (vid == panelButton.getId()) {
            setEditorMode(2);
        } else if (vid == shareButton.getId()) {
            showMessage(getString(R.string.waiting_save_msg));
            new Thread(new CollageMemeRunnable(this, 2)).start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupActivity(savedInstanceState);
        setContentView(R.layout.activity_collage_meme);
        collageView = ((CollageView) findViewById(R.id.simpleGridView));
        shapeButton = findViewById(R.id.background_color_btn);
        saveButton = findViewById(R.id.save_btn);
        shareButton = findViewById(R.id.share_btn);
        editorPanel = findViewById(R.id.modern_panel);
        emptyPanel = findViewById(R.id.collapsed_panel);
        modeButton = (ImageButton) findViewById(R.id.mode_btn);
        panelButton = findViewById(R.id.show_panel_btn);
        seekBar = (IndicatorSeekBar) findViewById(R.id.seekBar);

        // Opens in mode 1 with the seek bar at zero.
        setEditorMode(1);
        seekBar.setProgress(0.0F);
        // A separate CollageMemeCallbacks instance from seekListener.
        collageView.setCallBack(new CollageMemeCallbacks(this));
        shapeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
        panelButton.setOnClickListener(this);
        seekBar.setOnSeekChangeListener(seekListener);

        ResultContract cropContract = new ResultContract(3);
        cropLauncher =
                (ResultLauncher) y(
                        new CollageFrameCallbacks(this), cropContract);

      // Pick and camera launchers use the same contract type, 1; crop uses 3.
      ResultContract pickContract =
                new ResultContract(1);

        pickLauncher =
                (ResultLauncher) y(
                        new CollageMemeCallbacks(this), pickContract);

        ResultContract cameraContract = new ResultContract(1);
        cameraLauncher =
                (ResultLauncher) y(
                        new LauncherCallback(
                                this, 3), cameraContract);

        // Background work is started on every onCreate, including recreation.
        new Thread(new CollageMemeRunnable(this, 1)).start();
        // adManager is read without a null check, so it must be set before onCreate reaches here.
        ImageRepository imageRepository = adManager;
        Showable showable = imageRepository.pending;
        // A pending item is shown now; otherwise loading starts.
        if (showable == null) {
            imageRepository.load();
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

        // tracker is null when the application is not a ComponentSource.
        if (tracker != null) {
            // Drops the extras so the holder does not keep them after this activity is gone.
            tracker.extras = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.save_button) {
            showMessage(getString(R.string.waiting_save_msg));
            new Thread(new CollageMemeRunnable(this, 0)).start();
        }
        // Returns true for every item, so no item is passed on to the superclass.
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(
            int typeCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(typeCode, permission, grantResult);
        // The helper sends granted request codes back to onGranted.
        PermissionHelper.dispatchResult(typeCode, permission, grantResult, this);
    }

    @Override
    public final void onGranted(int requestCode) {
        // Only the storage request from onClick is handled here.
        if (requestCode == 347) {
            showMessage(getString(R.string.waiting_save_msg));
            new Thread(new CollageMemeRunnable(this, 3)).start();
        }
    }
}
