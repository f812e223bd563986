package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.dialog.MemeOptionsListener;
import app.ui.support.StorageDirs;

import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;

import java.io.File;

/**
 * One short name with four roles, each reached only through its own constructor:
 * <ul>
 * <li>a raw SQL query with optional bound arguments, which Room runs (through SimpleSQLiteQuery);</li>
 * <li>the image-source dialog's view binding: v (gallery button), w (camera button);</li>
 * <li>the options listener of the meme editor's add-image dialog (activity, dialog): the app's own
 * actions, adding an image layer from a meme, the camera or the gallery;</li>
 * <li>the stand-in for the app-set-id client, whose w holds its compat client; no job runs
 * through this role.</li>
 * </ul>
 */
public final class I1_2 implements SupportSQLiteQuery, MemeOptionsListener {
    private final SimpleSQLiteQuery query;
    public Object v;
    public Object w;
    public Activity activity;
    public Dialog dialog;

    public I1_2(String query) {
        this.query = new SimpleSQLiteQuery(query);
    }

    public I1_2(String query, Object[] bindArgs) {
        this.query = new SimpleSQLiteQuery(query, bindArgs);
    }

    public I1_2(LinearLayout root, LinearLayout galleryButton, LinearLayout cameraButton) {
        this.query = null;
        this.v = galleryButton;
        this.w = cameraButton;
    }

    public I1_2(Activity activity, Dialog dialog, boolean flag) {
        this.query = null;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    /**
     * Options role, "Meme templates": picks a meme on the main screen; EditMemeCallbacks loads the
     * returned "meme_image_uri" as a layer.
     */
    @Override
    public void onEdit() {
        dialog.dismiss();
        EditMemeActivity editor = (EditMemeActivity) activity;
        editor.stickerLauncher.a(new Intent(editor, MemesActivity.class));
    }

    /**
     * Options role, "Camera": the photo is written to a new file of the images directory, whose
     * uri EditMemeUriCallback loads as a layer.
     */
    @Override
    public void onDelete() {
        dialog.dismiss();
        EditMemeActivity editor = (EditMemeActivity) activity;
        File file = new File(StorageDirs.getImagesDir(editor.getApplicationContext()), System.currentTimeMillis() + ".jpg");
        Uri uri = editor.imageUri = FileProvider.getUriForFile(editor, editor.getPackageName() + ".provider", file);
        try {
            editor.imagePickerLauncher.a(uri);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(editor.getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Options role, "Gallery": PermissionCallback loads the picked image as a layer.
     */
    @Override
    public void onShare() {
        dialog.dismiss();
        EditMemeActivity editor = (EditMemeActivity) activity;
        editor.permissionLauncher.a(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }
}
