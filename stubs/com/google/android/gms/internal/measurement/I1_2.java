package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.dialog.MemeOptionsListener;

/**
 * One short name with four roles, each reached only through its own constructor:
 * <ul>
 * <li>a raw SQL query with optional bound arguments, which Room runs (through SimpleSQLiteQuery);</li>
 * <li>the image-source dialog's view binding: the root, v (gallery button), w (camera button);</li>
 * <li>the options listener of the meme editor's settings dialog (activity, dialog);</li>
 * <li>the stand-in for the app-set-id client, whose w holds its compat client; no job runs
 * through this role.</li>
 * </ul>
 */
public final class I1_2 implements SupportSQLiteQuery, MemeOptionsListener {
    private final SimpleSQLiteQuery query;
    public Object root;
    public Object v;
    public Object w;
    public Activity activity;
    public Dialog dialog;
    public boolean flag;

    public I1_2(String query) {
        this.query = new SimpleSQLiteQuery(query);
    }

    public I1_2(String query, Object[] bindArgs) {
        this.query = new SimpleSQLiteQuery(query, bindArgs);
    }

    public I1_2(LinearLayout root, LinearLayout galleryButton, LinearLayout cameraButton) {
        this.query = null;
        this.root = root;
        this.v = galleryButton;
        this.w = cameraButton;
    }

    public I1_2(Activity activity, Dialog dialog, boolean flag) {
        this.query = null;
        this.activity = activity;
        this.dialog = dialog;
        this.flag = flag;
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

    @Override
    public void onEdit() {
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onShare() {
    }
}
